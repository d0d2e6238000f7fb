package com.github.tvbox.osc.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.tvbox.osc.bean.AddressItem;
import com.orhanobut.hawk.Hawk;
import com.player.kulite.R;

import app.url.UrlAdapter;
import app.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * The source-entry screen: a live source URL typed here joins the subscription list, which is
 * listed under it (entry 0 is the source the live screen plays).
 */
public class LoginActivity extends FragmentActivity implements View.OnClickListener {
    public static Pattern pattern = Pattern.compile("https?://\\S+");
    public LoadingDialog loadingDialog;
    public RelativeLayout loginBackground;
    public EditText urlInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        loginBackground = findViewById(R.id.login_background);
        loadingDialog = new LoadingDialog(this);
        urlInput = findViewById(R.id.login_url);
        findViewById(R.id.login_ok).setOnClickListener(this);
        RecyclerView urls = findViewById(R.id.login_urls);
        urls.setLayoutManager(new LinearLayoutManager(this));
        urls.setAdapter(new UrlAdapter());
    }

    // OK: a valid URL joins the subscription list and the screen closes; any other text is refused.
    @Override
    public void onClick(View view) {
        String text = urlInput.getText().toString().trim();
        if (!pattern.matcher(text).matches()) {
            Toast.makeText(this, R.string.login_bad_url, Toast.LENGTH_SHORT).show();
            return;
        }
        ArrayList<AddressItem> list = Hawk.get("liveUrlList", new ArrayList<>());
        AddressItem item = new AddressItem();
        item.setLiveUrl(text);
        item.setLiveUrlName(text);
        list.add(item);
        Hawk.put("liveUrlList", list);
        finish();
    }
}
