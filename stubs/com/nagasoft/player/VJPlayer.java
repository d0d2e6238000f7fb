package com.nagasoft.player;

// Stand-in for the VJPlayer native P2P stream player SDK (not served); a type only: LivePlayActivity.player has it.
public class VJPlayer {
}
