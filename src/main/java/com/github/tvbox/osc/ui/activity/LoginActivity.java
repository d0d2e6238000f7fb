package com.github.tvbox.osc.ui.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.github.tvbox.osc.bean.AddressItem;
import com.orhanobut.hawk.Hawk;
import com.player.kulite.R;

import app.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.regex.Pattern;

/** The source-entry screen: a live source URL typed here joins the subscription list. */
public class LoginActivity extends FragmentActivity {
    public static Pattern pattern = Pattern.compile("https?://\\S+");
    public LoadingDialog loadingDialog;
    public RelativeLayout loginBackground;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        loginBackground = findViewById(R.id.login_background);
        loadingDialog = new LoadingDialog(this);
        EditText url = findViewById(R.id.login_url);
        findViewById(R.id.login_ok).setOnClickListener(v -> {
            String text = url.getText().toString().trim();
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
        });
    }
}
