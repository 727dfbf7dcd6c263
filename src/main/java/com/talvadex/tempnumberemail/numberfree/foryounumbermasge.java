/*
 * Hosts an SmsListFragment: onCreate shows a toast, inflates the layout and makes the toolbar the
 * action bar with an up button and a tinted icon, then on first creation hands three intent extras
 * to a new list fragment in the fragment container. Up and back navigation both end the activity.
 */
package com.talvadex.tempnumberemail.numberfree;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Base64;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.sms.ui.SmsListFragment;
import app.ui.ColorIds;
import app.ui.DrawableIds;
import app.ui.LayoutIds;
import app.ui.StringIds;
import app.ui.TextResolver;
import app.ui.ViewIds;

public class foryounumbermasge extends AppCompatActivity {

    private final String TAG = foryounumbermasge.class.getSimpleName();

    Toolbar toolbar ;

    /**
     * Reads the three strings from the intent extras, or uses null for each when the intent has
     * none, and copies them into the fragment's argument bundle under keys from TextResolver.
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
        // A null value is still put, so the fragment sees each key mapped to null rather than
        // absent.
        bundle.putString(TextResolver.resolve("", ""), number);
        bundle.putString(TextResolver.resolve("", ""), country);
        bundle.putString(TextResolver.resolve("", ""), country_code);

        // the passed fragment is not used; a new list fragment receives the arguments
        Fragment listFragment = new SmsListFragment();
        listFragment.setArguments(bundle);

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // The fragment is added without a back stack entry, so a back press leaves the activity
        // instead of removing the fragment; commit schedules the change rather than running it at
        // once.
        transaction.add(ViewIds.fragmentContainer, listFragment).commit();

    }



    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation reuses the back handling, so both paths end the activity the same way.
        onBackPressed();
        return true;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // finish runs after the default handling, so the activity closes even if super did not
        // finish it.
        finish();
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {


        byte[] b = Base64.decode("", Base64.DEFAULT);
        // The toast comes before super.onCreate and outside the saved-state check, so it shows on
        // every creation, recreation included.
        Toast.makeText(this, new String(b), Toast.LENGTH_LONG).show();


        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.layoutForYou);
        toolbar = findViewById(ViewIds.toolbar);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null){
            getSupportActionBar().setTitle(StringIds.stringTitle);
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        toolbar.setNavigationIcon(DrawableIds.iconProfile);
        // SRC_ATOP keeps the icon's shape and paints it in the divider color.
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(ColorIds.colorDivider), PorterDuff.Mode.SRC_ATOP);

        // a screen made anew gets its fragment back from the saved state
        if (savedInstanceState == null) {
            showFragment(new SmsListFragment());
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
