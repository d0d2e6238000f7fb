package app.data;

import com.quickjs.JSArray;
import com.quickjs.JavaVoidCallback;

import java.util.ArrayList;

/** The script console's sink: each console.log call appends its arguments, joined by spaces, as one line. */
public final class ConsoleLog implements JavaVoidCallback {
    public final ArrayList<String> lines;

    public ConsoleLog(ArrayList<String> lines) {
        this.lines = lines;
    }

    @Override
    public void invoke(JSArray args) {
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < args.length(); i++) {
            line.append(i == 0 ? "" : " ").append(args.getString(i));
        }
        lines.add(line.toString());
    }
}
