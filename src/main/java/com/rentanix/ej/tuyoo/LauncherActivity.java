/*
 * Entry screen that gates the game behind privacy consent. On launch it reads the boolean
 * "isAgreePrivacy" from the private SharedPreferences file "SDKAdapter". If it is already true,
 * MainActivity opens at once; otherwise a consent page is shown whose links depend on
 * IsYunyouSubjectVersion. Accepting stores the flag and opens MainActivity, while closing or
 * refusing hands over to SecondConfirmActivity without storing anything. Each path finishes this
 * activity, and analytics events with codes "11" and "12" mark the page being shown and accepted.
 */
package com.rentanix.ej.tuyoo;

import static com.PelnoVia.BuildConfig.CLIENT_ID_INT;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.PelnoVia.Interface;
import com.PelnoVia.activity.MainActivity;
import com.barton.log.builder.ParamsBuilder;
import com.barton.log.ebarton.EventType;

public class LauncherActivity extends Activity {
    /**
     * Client ids that IsYunyouSubjectVersion compares against CLIENT_ID_INT from the SDKAdapter
     * BuildConfig.
     */
    public static int Oppo = 32296;
    public static int Vivo = 32297;
    public static int Huawei = 32298;
    public static int Xiaomi = 32299;
    public static int Bilibili = 32616;
    public static int TiktokGamecenter = 32879;
    public static int TiktokLive = 32894;
    public static int Hykb= 32615;
    public static int Taptap= 32617;

    /**
     * True when CLIENT_ID_INT equals any of the nine ids above; with the value 32299 set in that
     * BuildConfig it matches one of them, so the first text variant is chosen.
     */
    public static boolean IsYunyouSubjectVersion(){
        return Oppo == CLIENT_ID_INT || Vivo == CLIENT_ID_INT || Huawei == CLIENT_ID_INT || Xiaomi == CLIENT_ID_INT||Bilibili == CLIENT_ID_INT
        ||TiktokGamecenter == CLIENT_ID_INT||TiktokLive == CLIENT_ID_INT||Hykb==CLIENT_ID_INT||Taptap==CLIENT_ID_INT;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before any content view is set, because a window feature cannot be requested
        // afterwards.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // Started again on top of an existing task: just close this instance
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        final SharedPreferences prefs = this.getSharedPreferences("SDKAdapter", Context.MODE_PRIVATE);
        // Defaults to false, so a first launch or cleared app data always shows the consent page.
        if (!prefs.getBoolean("isAgreePrivacy", false)) {
            this.setContentView(R.layout.privacy);
            // Code "11" records that the consent page was shown.
            Interface.gaLogSdkInstance.track(EventType.GAME, "loading_update_success_event", ParamsBuilder.newInstance()
                    .append("loading_update_success", "11"));
            TextView privacyText = findViewById(R.id.content);
            // Both branches use the same wording and differ only in the agreement links.
            if (IsYunyouSubjectVersion()){
                String privacyContent =
                        "感谢您使用本游戏。在您使用我们服务之前，请您务必谨慎阅读、充分理解"
                                + "<font color='#1679C8'><a href='http://www.agreement-site.example/yyxieyi.html'>《用户协议》</a>、"
                                + "<a href='https://docs.example/agreement/ty/yy_privacy.html'>《隐私政策》</a>、"
                                + "<a href='https://docs.example/agreement/ty/yy_18_policy.html'>《儿童隐私政策》</a></font>"
                                + "等条款。我们在<font color='#1679C8'><a href='https://docs.example/agreement/ty/yy_privacy.html'>《隐私政策》</a>、"
                                + "<a href='https://docs.example/agreement/ty/yy_18_policy.html'>《儿童隐私政策》</a></font>中介绍了我们如何收集、"
                                + "使用、处理个人信息及收集个人信息的目的方式等。<font color='#666666'>如为了向您提供我们的基本服务和基础功能，"
                                + "营造公平、健康及安全的游戏环境、保障账号安全、进行产品适配，我们会收集您的设备信息（如设备型号、系统版本、MAC地址）"
                                + "及已安装应用列表；为了进行账号注册，我们会收集您的电话号码、第三方账号信息。</font>"
                                + "<br/>我们严格按照法律及本政策的要求保护用户的个人信息。"
                                + "<br/><br/><font color='#666666'>您应该特别注意前述协议中免除或者限制我们责任的条款。<br/><br/>"
                                + "同时，如果您是未成年人，请联系您的监护人阅读并同意我们的各政策。</font>";
                // Html.fromHtml turns the font and anchor tags into styled spans.
                privacyText.setText(Html.fromHtml(privacyContent));
            }else{
                String privacyContent =
                        "感谢您使用本游戏。在您使用我们服务之前，请您务必谨慎阅读、充分理解"
                                + "<font color='#1679C8'><a href='https://docs.example/agreement/ty/Terms_of_Service.html'>《用户协议》</a>、"
                                + "<a href='https://docs.example/agreement/ty/PrivacyPolicy.html'>《隐私政策》</a>、"
                                + "<a href='https://docs.example/agreement/ty/ty_18_policy.html'>《儿童隐私政策》</a></font>"
                                + "等条款。我们在<font color='#1679C8'><a href='https://docs.example/agreement/ty/PrivacyPolicy.html'>《隐私政策》</a>、"
                                + "<a href='https://docs.example/agreement/ty/ty_18_policy.html'>《儿童隐私政策》</a></font>中介绍了我们如何收集、"
                                + "使用、处理个人信息及收集个人信息的目的方式等。<font color='#666666'>如为了向您提供我们的基本服务和基础功能，"
                                + "营造公平、健康及安全的游戏环境、保障账号安全、进行产品适配，我们会收集您的设备信息（如设备型号、系统版本、MAC地址）"
                                + "及已安装应用列表；为了进行账号注册，我们会收集您的电话号码、第三方账号信息。</font>"
                                + "<br/>我们严格按照法律及本政策的要求保护用户的个人信息。"
                                + "<br/><br/><font color='#666666'>您应该特别注意前述协议中免除或者限制我们责任的条款。<br/><br/>"
                                + "同时，如果您是未成年人，请联系您的监护人阅读并同意我们的各政策。</font>";
                privacyText.setText(Html.fromHtml(privacyContent));
            }
            // Without a LinkMovementMethod the anchor spans render but do not respond to taps.
            privacyText.setMovementMethod(LinkMovementMethod.getInstance());
            ImageButton closebut = findViewById(R.id.closeBtn);
            // Closing the page counts as refusal: no flag is written, and the second-chance screen
            // opens with no transition animation.
            closebut.setOnClickListener((view) -> {
                Intent intent = new Intent(LauncherActivity.this, SecondConfirmActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                this.finish();
            });
            Button refusebut = findViewById(R.id.refuseBtn);
            // Refuse behaves exactly like the close button.
            refusebut.setOnClickListener((view) -> {
                Intent intent = new Intent(LauncherActivity.this, SecondConfirmActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                this.finish();
            });
            Button acceptbut = findViewById(R.id.acceptBtn);
            acceptbut.setOnClickListener((view) -> {
                Interface.gaLogSdkInstance.track(EventType.GAME, "loading_update_success_event", ParamsBuilder.newInstance()
                        .append("loading_update_success", "12"));
                // commit writes synchronously, so the flag is stored before MainActivity is
                // started.
                final SharedPreferences.Editor edit = prefs.edit();
                edit.putBoolean("isAgreePrivacy", true);
                edit.commit();
                Intent intent = new Intent(LauncherActivity.this, MainActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                this.finish();
            });
        } else {
            // Consent was already given, so the page is skipped and the game opens with the
            // default transition.
            Intent intent = new Intent(LauncherActivity.this, MainActivity.class);
            startActivity(intent);
            this.finish();
        }
    }
}
