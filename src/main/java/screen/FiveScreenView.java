package screen;

/** Type of LivePlayActivity.controller, the multi-screen controller. */
public class FiveScreenView {
}
