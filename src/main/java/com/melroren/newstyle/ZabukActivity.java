/*
 * Splash screen that forwards to PrathamActivity after a delay. On each start, it passes the
 * current intent's data and a logging listener to the instance from d_2.k().
 */
package com.melroren.newstyle;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import e.a.b.d_2;
import e.a.b.g_2;

import org.json.JSONObject;

public class ZabukActivity extends AppCompatActivity {
    @Override // androidx.appcompat.app.AppCompatActivity, androidx.fragment.app.FragmentActivity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.page_splash_n);
        // After 3000 ms opens the setup screen, unless the user already left the splash or it was
        // destroyed (a rotation makes a new splash, which opens it instead).
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!ZabukActivity.this.isFinishing() && !ZabukActivity.this.isDestroyed()) {
                    ZabukActivity activity = ZabukActivity.this;
                    activity.startActivity(new Intent(activity, PrathamActivity.class));
                    ZabukActivity.this.finish();
                }
            }
        }, 3000);
    }

    @Override // androidx.fragment.app.FragmentActivity
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so the next onStart passes the newest intent's data.
        setIntent(intent);
    }

    @Override // androidx.appcompat.app.AppCompatActivity, androidx.fragment.app.FragmentActivity
    public void onStart() {
        super.onStart();
        // Runs on every start, not just creation, using whatever getIntent returns at that moment.
        d_2 instance = d_2.k();
        d_2.c_2 initListener = new d_2.c_2() {
            public void a(JSONObject params, g_2 error) {
                // Success logs the returned parameters and failure logs the error's a_4 field,
                // both under the same tag.
                if (error == null) {
                    Log.i("BRANCH SDK", params.toString());
                } else {
                    Log.i("BRANCH SDK", error.a_4);
                }
            }
        };
        instance.a(getIntent().getData(), this);
        instance.a(initListener, this);
    }
}
