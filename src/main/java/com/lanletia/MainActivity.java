package com.lanletia;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lanletia.helpers.PreferenceHelper;
import com.lanletia.ui.fragments.MainJobListSearchOnly;
import com.lanletia.ui.fragments.alerts_matches.JobAlertFragment;

/**
 * The classic job board's host: it opens on the job list (MainJobListSearchOnly); the buttons at
 * the bottom switch between the list, with its job count, and the keyword alerts
 * (JobAlertFragment); the up arrow goes back to the list. It hosts the fragments they switch to;
 * the fragments reach it through getInstance() and keep the last search on it.
 */
public class MainActivity extends AppCompatActivity implements MainJobListSearchOnly.OnGetJobListCountListener {
    private static MainActivity instance;
    public static FragmentSwitcher _fragmentManager;

    public View frameOnBoard;
    /** Set by the job list; reloads it from page 1. */
    public Runnable onRefreshJobListListener;
    public String searchKeyWord = "";
    public String searchLocation = "";

    private Toolbar toolbar;
    private TextView helperToolbar;
    private Button btnAlerts, btnJobs;

    public static MainActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        instance = this;
        _fragmentManager = new FragmentSwitcher(getSupportFragmentManager());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        helperToolbar = findViewById(R.id.helper_toolbar);
        frameOnBoard = findViewById(R.id.frame_on_board);
        // the overlay is shown until the user taps it once
        frameOnBoard.setOnClickListener(v -> {
            PreferenceHelper.getInstance(this).save("com.lanletia.first_launch.joblist", true);
            frameOnBoard.setVisibility(View.GONE);
        });
        btnAlerts = findViewById(R.id.btn_alerts);
        btnAlerts.setOnClickListener(v -> _fragmentManager.switchTo(JobAlertFragment.class, null));
        btnJobs = findViewById(R.id.btn_jobs);
        btnJobs.setOnClickListener(v -> _fragmentManager.switchTo(MainJobListSearchOnly.class, null));
        initDrawerAlertAndMatchesCount();
        if (savedInstanceState == null) {
            _fragmentManager.switchTo(MainJobListSearchOnly.class, null);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        _fragmentManager.switchTo(MainJobListSearchOnly.class, null);
        return true;
    }

    /** The jobs button shows the list's total. */
    @Override
    public void onGetJobListCount(int value) {
        btnJobs.setText(getString(R.string.number_jobs, String.valueOf(value)));
    }

    /**
     * @param isHome  the job list: no back arrow
     * @param isTitle shows the title given instead of the app name
     */
    public void setToolbar(boolean isHome, boolean isTitle, String title) {
        toolbar.setTitle(isTitle ? title : getString(R.string.app_name));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(!isHome);
        }
    }

    public void showHideHelperToolbar(int visibility) {
        helperToolbar.setVisibility(visibility);
    }

    /**
     * The alerts button shows how many alert keywords the alert list holds; until the list's view
     * is made, how many are stored on this device.
     */
    public void initDrawerAlertAndMatchesCount() {
        Fragment shown = getSupportFragmentManager().findFragmentById(R.id.main_container);
        int count = shown instanceof JobAlertFragment && shown.getView() != null ? ((JobAlertFragment) shown).getKeywordCount()
                : AppController.getInstance().getDBAccess().getAlerts().size();
        btnAlerts.setText(getString(R.string.job_alerts, count));
    }

    /**
     * Shows one fragment at a time in the main container.
     */
    public static class FragmentSwitcher {
        private final FragmentManager fragmentManager;

        FragmentSwitcher(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        public void switchTo(Class<? extends Fragment> fragmentClass, Bundle arguments) {
            fragmentManager.beginTransaction()
                    .replace(R.id.main_container, fragmentClass, arguments)
                    .commit();
        }
    }
}
