package ListTasks;

/** Type of the live screen's data source field (ActivityNavigator reads it). */
public class PlayerController {
}
