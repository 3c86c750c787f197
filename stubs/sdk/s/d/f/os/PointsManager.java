// Stand-in for the offers-wall SDK's points account: unpaid. The balance, kept in the app's own
// preferences, starts at 0 and nothing the app does raises it; only a test's own call to
// awardPoints gives points. spendPoints takes points only while the balance covers them.
package s.d.f.os;

import android.content.Context;
import android.content.SharedPreferences;

public class PointsManager {
	private final SharedPreferences store;

	private PointsManager(Context context) {
		store = context.getApplicationContext().getSharedPreferences("offers_points", Context.MODE_PRIVATE);
	}

	public static PointsManager getInstance(Context context) {
		return new PointsManager(context);
	}

	public int queryPoints() {
		return store.getInt("points", 0);
	}

	public boolean spendPoints(int points) {
		int balance = queryPoints();
		if (points > balance)
			return false;
		store.edit().putInt("points", balance - points).commit();
		return true;
	}

	/** For tests only: the app never calls it. */
	public void awardPoints(int points) {
		store.edit().putInt("points", queryPoints() + points).commit();
	}
}
