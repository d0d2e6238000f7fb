/*
 * Builds one of two dialog pages on top of BaseDialog: a device and network information page when
 * the page value is 1, and an app information page for any other value. The static getNetworkType
 * sorts the active connection into Wi-Fi, mobile data or unknown. The device page uses that result
 * twice, once for the type line and once to decide whether to read the Wi-Fi SSID. The app page
 * reads the installed version name and shows either the configured text from AppConfig.LiveConfig
 * or a built-in changelog, followed by a fixed disclaimer.
 */
package app.live.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;
import android.widget.TextView;

import com.player.kulite.R;

import network.NetworkCapabilitiesChecker;

public final class AboutDialog extends BaseDialog {

    /**
     * Returns one of three fixed labels: Wi-Fi, mobile data, or unknown network. The unknown label
     * is returned when the connectivity service is missing, when there is no active network data,
     * or when the transport is neither Wi-Fi nor cellular, such as a wired link on the legacy
     * path.
     */
    public static String getNetworkType(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        String networkTypeName = "未知网络";
        if (connectivityManager == null) {
            return networkTypeName;
        }
        // On API 23 and later, the active network's capabilities are checked through
        // NetworkCapabilitiesChecker. Older releases fall back to the deprecated NetworkInfo type
        // constants.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network activeNetwork = connectivityManager.getActiveNetwork();
            NetworkCapabilities info = connectivityManager.getNetworkCapabilities(activeNetwork);
            // Null capabilities, for example when no network is active, give the unknown label
            // instead of reaching the checker.
            if (info == null) {
                return networkTypeName;
            }
            // Wi-Fi is tested before cellular, so a network that reports both transports is
            // labeled Wi-Fi.
            if (NetworkCapabilitiesChecker.isWifi(info)) {
                networkTypeName = "无线网络";
                return networkTypeName;
            }
            if (NetworkCapabilitiesChecker.isCellular(info)) {
                networkTypeName = "移动数据";
                return networkTypeName;
            }
            return networkTypeName;
        } else {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo == null) {
                return networkTypeName;
            }
            if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                networkTypeName = "无线网络";
                return networkTypeName;
            }
            if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                networkTypeName = "移动数据";
                return networkTypeName;
            }
            return networkTypeName;
        }
    }
    /**
     * Only aboutPage 1 selects the device information layout. Every other value, including 0 and
     * negatives, falls to the default app information layout.
     */
    public AboutDialog(Context context, int aboutPage) {
        super(context);
        switch (aboutPage){
            case 1:
            {
                setContentView(R.layout.dialog_system_information);
                setCanceledOnTouchOutside(true);
                ((TextView) findViewById(R.id.about_title)).setText("设备信息");
                ((TextView) findViewById(R.id.about_Brand)).setText("设备品牌:  " + Build.BRAND);
                ((TextView) findViewById(R.id.about_Models)).setText("设备型号:  " + Build.MODEL);
                ((TextView) findViewById(R.id.about_SDK_version)).setText("SDK版本:  " + Build.VERSION.SDK_INT);
                ((TextView) findViewById(R.id.about_System_version)).setText("安卓版本:  " + Build.VERSION.RELEASE);
                ((TextView) findViewById(R.id.about_Network_type)).setText("网络类型:  " + getNetworkType(context));

                TextView about_Network_name = (TextView) findViewById(R.id.about_Network_name);
                String netinfo = "网络名称:  ";
                String networkName = "MOBILE";
                // The SSID lookup runs only when getNetworkType returns exactly the Wi-Fi label.
                // Otherwise the name stays MOBILE, even when the device is offline or the network
                // type is unknown.
                if (getNetworkType(context).equals("无线网络")) {
                    WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                    WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                    String wifiSSID = "WiFi";
                    // getConnectionInfo may return null. In that case the generic WiFi text set
                    // just above is kept.
                    if (wifiInfo != null) {
                        wifiSSID = wifiInfo.getSSID();
                        // Android reports "<unknown ssid>" when the SSID cannot be read. That
                        // value, null and empty all fall back to the generic WiFi text.
                        if (wifiSSID == null || wifiSSID.isEmpty() || wifiSSID.equals("<unknown ssid>")) {
                            wifiSSID = "WiFi";
                        } else if (wifiSSID.startsWith("\"") && wifiSSID.endsWith("\"")) {
                            // Android wraps UTF-8 SSIDs in double quotes, so they are stripped
                            // here: "\"Home\"" becomes Home.
                            wifiSSID = wifiSSID.substring(1, wifiSSID.length() - 1);
                        }
                    }
                    networkName = wifiSSID;
                }
                about_Network_name.setText(netinfo + networkName);

                TextView about_Network_status = (TextView) findViewById(R.id.about_Network_status);
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo;
                // Connection status always uses the legacy NetworkInfo, whatever the API level and
                // independent of getNetworkType's branch. It shows the normal-status text only
                // when the active network reports isConnected.
                networkInfo = connectivityManager.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected()) {
                    String netstatus = "网络状态:  正常";
                    about_Network_status.setText(netstatus);
                } else {
                    String netstatus = "网络状态:  无网络";
                    about_Network_status.setText(netstatus);
                }
                ((TextView) findViewById(R.id.about_IP_address)).setText("IP    地址:  " + NetworkCapabilitiesChecker.getIpAddress(context));
            }
            break;
            default:{
                setContentView(R.layout.dialog_about);
                setCanceledOnTouchOutside(true);
                ((TextView) findViewById(R.id.about_title)).setText("APP信息");
                int index = index1.IndexHolder.index;
                PackageManager pm = context.getPackageManager();
                // If the package lookup throws, versionName stays empty and the header reads with
                // no version number between its words.
                String versionName = "";
                try {
                    versionName = pm.getPackageInfo(context.getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                TextView updateLogView = findViewById(R.id.Update_log);
                String updateContent = AppConfig.LiveConfig;
                // TextUtils.isEmpty treats null and "" the same, so either one shows the built-in
                // changelog instead of configured text.
                if (!TextUtils.isEmpty(updateContent)) {
                    updateLogView.setText("版本" + versionName + "更新日志：\n" + updateContent);
                } else {
                    updateLogView.setText("版本"+versionName+"更新日志：\n" +
                            "版本：1.7.7.1-1：\n" +
                            "1、修复低版本xml报错问题\n" +
                            "版本：1.7.7.1：\n" +
                            "1、配置文件增加epg内容详情开关配置\n" +
                            "2、增加默认图标样式选择，设置-其他设置-图标设置，默认图标：自定义背景+频道首字；参考配置说明#75（#56图标缓存设置模式改为boolean类型，注意更改）\n" +
                            "3、订阅配置添加置顶按钮\n" +
                            "4、修复已知问题");
                }
                ((TextView) findViewById(R.id.about_text)).setText("本软件基于boxdev开源库，只提供聚合展示功能，所有资源来自网上,"+
                        " 软件不参与任何制作, 上传, 储存, 下载等内容。软件免费且仅供测试使用, 请于安装后24小时内删除。软件使用请遵守相关法律法规，禁止携带任何资源进行传播，收费或售卖等。\n" +
                        "软件无创建任何酷9名义的官方群、公众号或网站，谨防上当受骗！如有爱好者自建组织，请遵守上述规则。\n"+"打包分发请保留出处\n"+"https://github.com/CatVodTVOfficial/TVBoxOSC\n"+"https://git.example/boxdev/Box\n"+"软件部分icon素材来自iconfont平台，素材仅供广大用户交流学习使用，未经iconfont或其关联公司书面授权许可，不得用于任何商业用途。");
            }
        }
    }
}
