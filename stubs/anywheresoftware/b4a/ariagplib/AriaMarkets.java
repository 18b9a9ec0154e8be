// Stand-in for the AriaMarkets library: opens a store's page (an app, its review page, or a
// developer's apps) on the store's own link. A store that isn't installed makes the start throw.
package anywheresoftware.b4a.ariagplib;

import android.content.Intent;
import android.net.Uri;
import anywheresoftware.b4a.BA;

public class AriaMarkets {
    private static void open(String action, String uri) {
        BA.applicationContext.startActivity(new Intent(action, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public void Cafebazaar_SafheBarname(String packageName) {
        open(Intent.ACTION_VIEW, "bazaar://details?id=" + packageName);
    }

    public void Cafebazaar_SafheNazar(String packageName) {
        open(Intent.ACTION_EDIT, "bazaar://details?id=" + packageName);
    }

    public void Cafebazaar_SafheToseDahande(String developerId) {
        open(Intent.ACTION_VIEW, "bazaar://collection?slug=by_author&aid=" + developerId);
    }

    public void Myket_SafheBarname(String packageName) {
        open(Intent.ACTION_VIEW, "myket://details?id=" + packageName);
    }

    public void Myket_SafheNazarDehi(String packageName) {
        open(Intent.ACTION_VIEW, "myket://comment?id=" + packageName);
    }

    public void Myket_SafheToseDahande(String packageName) {
        open(Intent.ACTION_VIEW, "myket://developer/" + packageName);
    }

    public void Cando_SafheBarname(String packageName) {
        open(Intent.ACTION_VIEW, "cando://details?id=" + packageName);
    }

    public void Cando_SafheNazar(String id) {
        open(Intent.ACTION_VIEW, "cando://leave-review?id=" + id);
    }

    public void Cando_SafheToseDahande(String developerId) {
        open(Intent.ACTION_VIEW, "cando://publisher-apps?id=" + developerId);
    }

    public void ParsHub_SafheBarname(String packageName) {
        open(Intent.ACTION_VIEW, "parshub://details?id=" + packageName);
    }

    public void ParsHub_SafheNazarDehi(String packageName) {
        open(Intent.ACTION_VIEW, "parshub://comment?id=" + packageName);
    }

    public void ParsHub_SafheToseDahande(String developerId) {
        open(Intent.ACTION_VIEW, "parshub://developer?id=" + developerId);
    }

    public void IranApps_SafheBarname(String packageName) {
        open(Intent.ACTION_VIEW, "iranapps://app/" + packageName);
    }

    public void IranApps_SafheNazarDehi(String packageName, int rating) {
        open(Intent.ACTION_VIEW, "iranapps://app/" + packageName + "?a=comment&r=" + rating);
    }

    public void IranApps_SafheToseDahande(String id) {
        open(Intent.ACTION_VIEW, "iranapps://user/" + id);
    }
}
