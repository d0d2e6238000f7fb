package com.github.tvbox.osc.bean;

import java.util.HashMap;

/** Entries of the popup's shortcuts menu; functionMap holds the action of each saved entry. */
public final class ShortcutsMenuItem {
    public static final String MENU = "菜单";
    public static final HashMap<String, Runnable> functionMap = new HashMap<>();
}
