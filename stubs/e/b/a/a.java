/*
 * The form's two buttons report the choice through g. The Dialog stays reachable in the static
 * f_2.g.
 */
package e.b.a;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.google.android.gms.ads.AdRequest;

/**
 * Stand-in for the consent form library, which no registry serves. There is no consent server, so
 * the user's location is unknown and consent is always to be asked. The form is a plain dialog
 * naming the privacy link.
 */
public class a {
    private final f_2 builder;

    private a(f_2 builder) {
        this.builder = builder;
    }

    /** The ad request to load ads with. */
    public static AdRequest a(Context context) {
        return new AdRequest.Builder().build();
    }

    /** Whether consent must be asked: with the location unknown, it must. */
    public static boolean d(Context context) {
        return true;
    }

    /** Shows the form, kept in f_2.g. Its buttons call back a(false), or a(true) for ad-free. */
    public void a(final g callback) {
        f_2.g = new AlertDialog.Builder(builder.context)
                .setMessage(builder.privacyLink)
                .setPositiveButton("Agree", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.a(false);
                    }
                })
                .setNegativeButton("Ad-free", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.a(true);
                    }
                })
                .show();
    }

    public interface g {
        void a(boolean userPrefersAdFree);
    }

    /** Builder of the form. */
    public static class f_2 {
        /** The form on screen. */
        public static Dialog g;

        private final Context context;
        private String tag;
        private String privacyLink;
        private String publisherId;

        public f_2(Context context) {
            this.context = context;
        }

        public void a(String tag) {
            this.tag = tag;
        }

        public void b(String privacyLink) {
            this.privacyLink = privacyLink;
        }

        public void c(String publisherId) {
            this.publisherId = publisherId;
        }

        public e.b.a.a a() {
            return new e.b.a.a(this);
        }
    }
}
