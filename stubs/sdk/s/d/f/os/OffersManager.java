// Stand-in for the offers-wall SDK's manager: offers are not rebuilt, so the wall shows nothing and
// no offer ever gives points (see PointsManager).
package s.d.f.os;

import android.content.Context;

public class OffersManager {
	private static final OffersManager instance = new OffersManager();

	public static OffersManager getInstance(Context context) {
		return instance;
	}

	public void showOffersWall() {
	}

	public void onAppExit() {
	}
}
