// Stand-in for MagicIndicator's FragmentContainerHelper: drives attached indicators by selection alone, without a pager.
package net.lucode.hackware.magicindicator;

import java.util.ArrayList;
import java.util.List;

public class FragmentContainerHelper {
    private final List<MagicIndicator> indicators = new ArrayList<>();
    private int selected;

    public void attachMagicIndicator(MagicIndicator indicator) { indicators.add(indicator); }

    public void handlePageSelected(int index) {
        // Jumps straight to the new tab with offset 0, whereas the library's helper animates the
        // move through onPageScrolled.
        if (index == selected) return;
        selected = index;
        for (MagicIndicator indicator : indicators) {
            indicator.onPageScrollStateChanged(0);
            indicator.onPageSelected(index);
            indicator.onPageScrolled(index, 0f, 0);
        }
    }
}
