/*
 * Closes the first-run dialog that NumberDetailFragment opens and stores 1 under a private
 * preference key. The fragment shows that dialog only while the stored value is 0, so after this
 * click it is not shown again.
 */
package app.sms.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import app.ui.TextResolver;

class DismissAndRememberListener implements View.OnClickListener
{
    final NumberDetailFragment fragment;
    final Dialog dialog;

    DismissAndRememberListener(NumberDetailFragment f, Dialog d)
    {
        this.fragment = f;
        this.dialog = d;
    }

    @Override
    public void onClick(View view)
    {
        dialog.dismiss();
        SharedPreferences.Editor editor = fragment
                .getActivity().getSharedPreferences(
                TextResolver.resolve("",""), Context.MODE_PRIVATE
        ).edit();
        editor.putInt(
                TextResolver.resolve("",""), 1
        );
        editor.apply();
    }
}
