/*
 * Second-chance consent screen, reached when the user closes or refuses the first privacy page. It
 * restates that the agreements must be accepted to play and picks its links with
 * LauncherActivity.IsYunyouSubjectVersion. Closing or refusing logs code "13" and ends the
 * process. Accepting writes no flag and only returns to LauncherActivity, which therefore shows
 * the consent page again.
 */
package com.rentanix.ej.tuyoo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.PelnoVia.Interface;
import com.barton.log.builder.ParamsBuilder;
import com.barton.log.ebarton.EventType;

public class SecondConfirmActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.second_confirm);
        TextView contentText = findViewById(R.id.second_confirm_content);
        // Same message in both branches; only the agreement links differ.
        if(LauncherActivity.IsYunyouSubjectVersion()){
            String ctext = "尊敬的用户，您需要详细阅读并同意"
                    + "<font color='#1679C8'><a href='http://www.agreement-site.example/yyxieyi.html'>《用户协议》</a>、"
                    + "<a href='https://policy.example/tybuyu/html/yyhd_privacy.html'>《隐私政策》</a>、"
                    + "<a href='https://docs.example/agreement/ty/yy_18_policy.html'>《儿童隐私政策》</a></font>"
                    + "才可以进入游戏，拒绝后将无法进入游戏。";
            contentText.setText(Html.fromHtml(ctext));
        }else{
            String ctext = "尊敬的用户，您需要详细阅读并同意"
                    + "<font color='#1679C8'><a href='https://docs.example/agreement/ty/Terms_of_Service.html'>《用户协议》</a>、"
                    + "<a href='https://docs.example/agreement/ty/PrivacyPolicy.html'>《隐私政策》</a>、"
                    + "<a href='https://docs.example/agreement/ty/ty_18_policy.html'>《儿童隐私政策》</a></font>"
                    + "才可以进入游戏，拒绝后将无法进入游戏。";
            contentText.setText(Html.fromHtml(ctext));
        }
        // Needed so the links in the spanned text can be tapped.
        contentText.setMovementMethod(LinkMovementMethod.getInstance());

        ImageButton closebut = findViewById(R.id.second_confirm_closeBtn);
        closebut.setOnClickListener((view) -> {
            Interface.gaLogSdkInstance.track(EventType.GAME, "loading_update_success_event", ParamsBuilder.newInstance()
                    .append("loading_update_success", "13"));
            // Ends the app's own process right after logging, rather than just finishing the
            // activity.
            android.os.Process.killProcess(android.os.Process.myPid());
        });
        Button refusebut = findViewById(R.id.second_confirm_refuseBtn);
        refusebut.setOnClickListener((view) -> {
            Interface.gaLogSdkInstance.track(EventType.GAME, "loading_update_success_event", ParamsBuilder.newInstance()
                    .append("loading_update_success", "13"));
            android.os.Process.killProcess(android.os.Process.myPid());
        });
        Button acceptbut = findViewById(R.id.second_confirm_acceptBtn);
        // Consent is not stored here; LauncherActivity reads "isAgreePrivacy" again, finds it
        // still false and redisplays the first page, where acceptance is recorded.
        acceptbut.setOnClickListener((view) -> {
            Intent intent = new Intent(SecondConfirmActivity.this, LauncherActivity.class);
            startActivity(intent);
            // Zero resource ids turn off the transition animation between the two screens.
            overridePendingTransition(0, 0);
            SecondConfirmActivity.this.finish();
        });
    }
}
