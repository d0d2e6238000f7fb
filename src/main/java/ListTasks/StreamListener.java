package ListTasks;

/** Type of LivePlayActivity.progressHandler. */
public class StreamListener {
}
