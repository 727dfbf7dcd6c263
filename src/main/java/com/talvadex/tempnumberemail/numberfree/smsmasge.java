/*
 * Hosts a NumberDetailFragment: onCreate shows a toast and inflates its layout, and on first
 * creation copies three string extras from the launching intent into arguments for a new detail
 * fragment placed in the fragment container. Up navigation goes through the back handler, which
 * finishes the activity.
 */
package com.talvadex.tempnumberemail.numberfree;

import android.os.Bundle;
import android.util.Base64;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.sms.ui.NumberDetailFragment;
import app.ui.LayoutIds;
import app.ui.TextResolver;
import app.ui.ViewIds;

public class smsmasge extends AppCompatActivity {

    private final String TAG = smsmasge.class.getSimpleName();

    /**
     * Each value falls back to null when the intent has no extras; the bundle then carries all
     * three keys to the fragment, null or not.
     */
    private void showFragment(Fragment fragment){

        String number;
        String country;
        String country_code;



        Bundle intentData = getIntent().getExtras();
        if (intentData != null) {

            number = intentData.getString(TextResolver.resolve("", "")) ;
            country = intentData.getString(TextResolver.resolve("", ""));
            country_code = intentData.getString(TextResolver.resolve("", ""));

        } else {

            number = null;
            country = null;
            country_code = null;
        }

        Bundle bundle = new Bundle();
        bundle.putString(TextResolver.resolve("", ""), number);
        bundle.putString(TextResolver.resolve("", ""), country);
        bundle.putString(TextResolver.resolve("", ""), country_code);

        // the passed fragment is not used; a new detail fragment receives the arguments
        Fragment detailFragment = new NumberDetailFragment();
        detailFragment.setArguments(bundle);

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // No back stack entry is made, so a back press leaves the activity rather than removing
        // the fragment; commit schedules the add instead of running it at once.
        transaction.add(ViewIds.fragmentContainer, detailFragment).commit();

    }



    @Override
    public boolean onSupportNavigateUp() {
        // Routing up through onBackPressed gives both navigation paths the same finishing
        // behaviour.
        onBackPressed();
        return true;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();

        finish();
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {


        byte[] b = Base64.decode("", Base64.DEFAULT);
        // The toast comes before super.onCreate and outside the saved-state check, so it shows on
        // every creation, recreation included.
        Toast.makeText(this, new String(b), Toast.LENGTH_LONG).show();


        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.layoutSms);

        // a screen made anew gets its fragment back from the saved state
        if (savedInstanceState == null) {
            showFragment(new NumberDetailFragment());
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
