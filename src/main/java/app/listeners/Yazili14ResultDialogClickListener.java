/*
 * Reacts to a button of the finished-test dialog of Yazili_1_4 through the mode fixed at
 * construction alone; the dialog and which arguments are never read, so the same action runs
 * whichever button the instance is attached to. Mode 0 carries the screen's test and section
 * extras over to OdulOk and closes the test screen, and mode 1 hands over to the activity's own
 * back handling.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.app.eba.OdulOk;
import com.app.eba.Yazili_1_4;

/**
 * Handles the finished-test dialog buttons. Mode 0 opens the result screen, mode 1 goes back, and
 * any other mode does nothing.
 */
public final class Yazili14ResultDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * The screen whose launch intent supplies the extras, and which mode 0 starts from and then
     * finishes.
     */
    public final Yazili_1_4 activity;
    public final int mode;

    public Yazili14ResultDialogClickListener(Yazili_1_4 activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        switch (mode) {

            case 0:

                // Values are read from the intent that opened this screen. A missing extra comes
                // back null and is forwarded as null.
                Intent bilgi = activity.getIntent();
                String testid = bilgi.getStringExtra("testid");
                String sinifid = bilgi.getStringExtra("sinifid");
                String dersid = bilgi.getStringExtra("dersid");
                String sirano = bilgi.getStringExtra("sirano");
                // gorev and bolum_1_5_isim get fixed values. All other extras are copied from the
                // incoming intent.
                String ozelgorev = "yazilison";

                String toplam_soru = bilgi.getStringExtra("sorusayisi");
                String bolum_1_1_isim = bilgi.getStringExtra("bolum_1_1_isim");
                String bolum_1_2_isim = bilgi.getStringExtra("bolum_1_2_isim");
                String bolum_1_3_isim = bilgi.getStringExtra("bolum_1_3_isim");
                String bolum_1_4_isim = bilgi.getStringExtra("bolum_1_4_isim");
                String bolum_1_5_isim = "Test Sonuçları";

                // The intent names OdulOk by class and is started through the activity, so no
                // new-task flag is needed even though the application context builds it.
                Intent intent = new Intent(activity.getApplicationContext(), OdulOk.class);
                intent.putExtra("testid", testid);
                intent.putExtra("sinifid", sinifid);
                intent.putExtra("dersid", dersid);
                // The count is read and written under the same key sorusayisi; only the local is
                // named differently.
                intent.putExtra("sorusayisi", toplam_soru);
                intent.putExtra("bolum_1_1_isim", bolum_1_1_isim);
                intent.putExtra("bolum_1_2_isim", bolum_1_2_isim);
                intent.putExtra("bolum_1_3_isim", bolum_1_3_isim);
                intent.putExtra("bolum_1_4_isim", bolum_1_4_isim);
                intent.putExtra("bolum_1_5_isim", bolum_1_5_isim);
                intent.putExtra("gorev", ozelgorev);
                // startActivity comes before finish(), so Back from the result screen does not
                // return to the finished test.
                activity.startActivity(intent);
                activity.finish();

                break;

            case 1:

                // Whatever Yazili_1_4 does on back, including any override, runs here instead of a
                // fixed navigation.
                activity.onBackPressed();

                break;

            default:

                break;
        }
    }
}
