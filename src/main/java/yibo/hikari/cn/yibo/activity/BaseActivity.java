package yibo.hikari.cn.yibo.activity;

import android.support.v7.app.AppCompatActivity;

/**
 * Common base of the app's screens. Subclasses register with AppManager themselves.
 */
public class BaseActivity extends AppCompatActivity {
}
