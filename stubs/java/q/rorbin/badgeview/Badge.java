// Stand-in for BadgeView (q.rorbin.badgeview): the badge handle a QBadgeView hands out; setters
// chain and bindTarget attaches the badge to a view.
package q.rorbin.badgeview;

import android.view.View;

public interface Badge {
    Badge setBadgeNumber(int number);

    Badge setBadgeText(String text);

    /** The text shown (empty for a plain dot), or null while hidden. */
    String getBadgeText();

    void hide(boolean animate);

    Badge setBadgeBackgroundColor(int color);

    Badge setBadgeGravity(int gravity);

    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    Badge bindTarget(View targetView);
}
