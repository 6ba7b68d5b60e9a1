package com.mivorio.dev83089.app126976;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

final class AboutDialog {
    /**
     * Builds and returns a new dialog on each call without showing it; Website82189.onCreateDialog
     * is the caller that hands it to the activity's dialog management.
     */
    static AlertDialog createAboutDialog(Context context) {
        
        String title = context.getString(R.string.about_dialog_title, context.getString(R.string.app_name));
        
        // The themed wrapper is used both for inflating the view and for the builder below, so the
        // content and the dialog frame share one style, while string lookups go through the plain
        // context.
        Context dialogContext = new ContextThemeWrapper(context, R.style.AboutDialog);
        View aboutView = View.inflate(dialogContext, R.layout.about_dialog, null);

        TextView appVersionText = (TextView) aboutView.findViewById(R.id.app_version);
        if (appVersionText != null) {
            // The version resource goes through Html.fromHtml, so any markup in it is rendered; if
            // the package lookup failed, the placeholder is filled with an empty string.
            appVersionText.setText(Html.fromHtml(context.getString(R.string.about_dialog_app_version, getAppVersion(context))));
        }

        TextView developerNameText = (TextView) aboutView.findViewById(R.id.app_developer);
        if (developerNameText != null) {
            // LinkMovementMethod makes the anchor inside the HTML text respond to taps; without it
            // the link would be drawn but would do nothing.
            developerNameText.setMovementMethod(LinkMovementMethod.getInstance());
            developerNameText.setText(Html.fromHtml(context.getString(R.string.about_dialog_developed_by, "<b><a href=\"http://www.mivorio.com/profiles/exampledeveloper\">Sample Studio</a></b>")));
            // The developer line is made visible here, whatever visibility the layout gives it.
            developerNameText.setVisibility(View.VISIBLE);
        }

        TextView buildVersionText = (TextView) aboutView.findViewById(R.id.build_version);
        if (buildVersionText != null) {
            buildVersionText.setText(context.getString(R.string.about_dialog_build_version, "4.5.1/329"));
        }

        TextView copyrightText = (TextView) aboutView.findViewById(R.id.copyright);
        if (copyrightText != null) {
            copyrightText.setText(context.getString(R.string.about_dialog_copyright, "2015"));
        }

        // A single listener instance is shared by the logo and the banner views below.
        MivorioLinkListener mivorioClickListener = new MivorioLinkListener(context);

        View aboutSeparator = aboutView.findViewById(R.id.about_separator);
        if (aboutSeparator != null) {
            aboutSeparator.setVisibility(View.GONE);
        }

        TextView mivorioBlurb = (TextView) aboutView.findViewById(R.id.about_mivorio);
        if (mivorioBlurb != null) {
            mivorioBlurb.setMovementMethod(LinkMovementMethod.getInstance());
            mivorioBlurb.setText(Html.fromHtml(context.getString(R.string.about_dialog_mivorio_blurb,"<b><a href=\"http://www.mivorio.com/profiles/exampledeveloper\">Mivorio</a></b>")));
        }
        
        View mivorioLogo = aboutView.findViewById(R.id.mivorio_logo);
        if (mivorioLogo != null) {
            mivorioLogo.setOnClickListener(mivorioClickListener);
        }
        
        View mivorioBanner = aboutView.findViewById(R.id.mivorio_banner);
        if (mivorioBanner != null) {
            mivorioBanner.setOnClickListener(mivorioClickListener);            
        }
        
        TextView customText = (TextView) aboutView.findViewById(R.id.custom_text);
        if (customText != null) {
            customText.setVisibility(View.GONE);
        }
        
        // The availability check runs on every build of the dialog; the notice below is hidden
        // either way.
        AnalyticsHelper.checkAvailability();
        View analyticsNotice = aboutView.findViewById(R.id.analytics_notice);
        if (analyticsNotice != null) {
            analyticsNotice.setVisibility(View.GONE);
        }

        // Build and return the about dialog
        return new AlertDialog.Builder(dialogContext)
                .setTitle(title)
                .setView(aboutView)
                .setPositiveButton(android.R.string.ok, null)
                .setIcon(R.drawable.ic_launcher_icon).create();
    }

    /**
     * Asks the package manager about this app's own package and returns its versionName;
     * NameNotFoundException leaves the initial empty string as the result, and a null versionName
     * is passed back as null.
     */
    private static String getAppVersion(Context context) {
        String version = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return version;
    }

}
