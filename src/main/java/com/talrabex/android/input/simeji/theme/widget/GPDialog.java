/*
 * Shows a cancelable dialog inviting the user to get a sticker or theme package from Google Play.
 * The constructor inflates the layout, sets this dialog as the click listener for both buttons,
 * picks the description text from the package name and logs one event. The download button logs a
 * second event, opens the store for the saved package and referrer, then dismisses.
 */
package com.talrabex.android.input.simeji.theme.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talrabex.android.input.simeji.global.theme.piano.keyboard.R;
import com.talrabex.android.input.simeji.theme.common.DownloadUtil;
import com.talrabex.android.input.simeji.theme.common.statistic.StatisticUtil;

public class GPDialog extends Dialog implements View.OnClickListener {
    public static final String STICKER_PACKAGE_PREFFIX = "com.talrabex.android.input.simeji.global.sticker.";
    private Context mContext;
    private String mPackageName;
    private String mReferrer;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                this.dismiss();
                break;
            case R.id.download:
                StatisticUtil.onEvent(100014);
                DownloadUtil.jumpToGooglePlay(this.getContext(), mPackageName, mReferrer);
                this.dismiss();
                break;
        }
    }

    public GPDialog(Context context, String packageName, String referrer) {
        super(context, R.style.NoTitleDialog);
        mContext = context;
        mPackageName = packageName;
        mReferrer = referrer;

        View layout = View.inflate(context, R.layout.dialog_gp, null);
        layout.findViewById(R.id.close).setOnClickListener(this);
        layout.findViewById(R.id.download).setOnClickListener(this);
        String des;
        // contains() matches the prefix anywhere in the name, not only at its start; any other
        // name gets the theme text.
        if (packageName.contains(STICKER_PACKAGE_PREFFIX)) {
            des = "Get this sticker for FREE on Google Play";
        }
        else {
            des = "Get this theme for FREE on Google Play";
        }
        ((TextView) layout.findViewById(R.id.description)).setText(des);

        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(layout);

        // Logged when the dialog is built, even if show() is never called.
        StatisticUtil.onEvent(100013);
    }

}
