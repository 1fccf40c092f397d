// Stand-in for MagicIndicator's IPagerTitleView (net.lucode.hackware.magicindicator), which no registry serves.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** A title in the navigator's strip; the navigator tells it how selected it is. */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** The page is scrolled away from this title by leavePercent (0..1). */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** The page is scrolled towards this title by enterPercent (0..1). */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
