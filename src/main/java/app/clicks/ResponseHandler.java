/*
 * One object serves two callback interfaces, and kind decides which one acts. Kind 12 acts only in
 * onUserEarnedReward and kind 11 only in onResponse; other pairings do nothing. The reward path
 * reads the ads row, writes the credit counter and replaces KrediYukle with Adim. The network path
 * hands the reply text to a TaskHolder.
 */
package app.clicks;

import android.content.Intent;
import android.database.Cursor;

import com.app.eba.Adim;
import com.app.eba.KrediYukle;
import com.app.eba.OdulOk;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import java.io.IOException;

import app.listeners.PlayClickListener;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Callback whose kind picks the job; owner is the object it works for. Kind 12 is the rewarded
 * ad's listener: on KrediYukle the earned reward sets the credits back to the ads row's
 * limit_toplam and opens Adim with krediok "tamam"; on OdulOk it routes on to the results.
 * Kind 11 is the recitation-link request's callback (owner a PlayClickListener): the reply's body
 * is the mp3 link, which a TaskHolder plays on the UI thread in the asking screen's player.
 */
public final class ResponseHandler implements OnUserEarnedRewardListener, Callback {
    public final int kind;
    public final Object owner;

    public ResponseHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        switch (kind) {
            case 12:
                // Any owner that is not KrediYukle is cast to OdulOk, so kind 12 must only be
                // built with one of those two.
                if (owner instanceof KrediYukle) {
                    KrediYukle krediYukle = (KrediYukle) owner;
                    Cursor ads = krediYukle.database.getAds();
                    ads.moveToFirst();
                    // The value is read by column position 18, so the ads table's column order
                    // must keep it there.
                    krediYukle.database.setCreditCounter(ads.getString(18));
                    // The cursor is closed before the activity is left, so it is not held past
                    // this screen.
                    ads.close();
                    Intent intent = new Intent(krediYukle.getApplicationContext(), Adim.class);
                    intent.putExtra("krediok", "tamam");
                    krediYukle.startActivity(intent);
                    // Adim is started before finish, so KrediYukle leaves the back stack and Back
                    // does not return to it.
                    krediYukle.finish();
                } else {
                    ((OdulOk) owner).routeToTask();
                }
                break;
        }
    }

    // A failed request leaves the screen as it is.
    @Override
    public final void onFailure(Call call, IOException e) {
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        switch (kind) {
            case 11:
                // body().string() reads the whole reply and may be called only once. trim drops
                // surrounding whitespace and newlines, so a blank reply counts as empty.
                String link = response.body().string().trim();
                // OkHttp calls this on a background thread, so the player work is posted to the
                // asking activity's UI thread.
                if (response.isSuccessful() && !link.isEmpty()) {
                    ((PlayClickListener) owner).activity.runOnUiThread(new TaskHolder(this, link));
                }
                break;
        }
    }
}
