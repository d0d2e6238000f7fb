package ListTasks;

/** Type of LivePlayActivity.liveDataSource. */
public class PlayerController {
}
