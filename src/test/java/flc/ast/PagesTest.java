/*
 * Checks the reading and play tabs against the local JSON server. It covers tab switching, each
 * poem banner's own data and page buttons, the nav tabs that show one panel, the question-type
 * grid with its saved levels and highlight, and both pages when the server cannot be reached. Data
 * arrives asynchronously, so openRead and openPlay poll until it is there.
 */
package flc.ast;

import static org.junit.Assert.*;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fhydq.susheng.R;
import com.youth.banner.Banner;

import flc.ast.activity.SelectLevelActivity;
import flc.ast.adapter.*;
import flc.ast.bean.LevelBean;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import q1.DataCache;

public class PagesTest extends AppTest {

    @Test
    public void eachTabShowsItsPage() {
        open(R.id.tabRead);
        assertNotNull(view(R.id.poetryBanner1));
        click(R.id.tabPlay);
        assertNotNull(view(R.id.rvGame));
        click(R.id.tabNote);
        assertNotNull(view(R.id.rvCalendar));
    }

    private Banner banner(int i) {
        return view(new int[]{R.id.poetryBanner1, R.id.poetryBanner2, R.id.poetryBanner3}[i]);
    }

    private PoetryAdapter poems(int i) {
        return (PoetryAdapter) banner(i).getAdapter();
    }

    private void openRead() {
        open(R.id.tabRead);
        // The product is above zero only once all three banners hold data. Offline it never is, so
        // await times out and the test goes on.
        await(() -> poems(0).getRealCount() * poems(1).getRealCount() * poems(2).getRealCount() > 0);
    }

    @Test
    public void eachBannerShowsItsOwnTagList() {
        openRead();
        String[] first = {"静夜思", "咏鹅", "相思"};
        // Expected sizes and first names of the three tag lists served from the test data folder.
        int[] counts = {3, 2, 2};
        for (int b = 0; b < 3; b++) {
            assertEquals(counts[b], poems(b).getRealCount());
            assertEquals(first[b], poems(b).getData(0).name);
        }
    }

    @Test
    public void pageButtonsStepOnlyTheirOwnBanner() {
        openRead();
        int[] buttons = {R.id.ivPreviousPage, R.id.ivNextPage, R.id.ivPreviousPage2, R.id.ivNextPage2,
                R.id.ivPreviousPage3, R.id.ivNextPage3};
        for (int b = 0; b < 3; b++) {
            // Positions before the steps; next, next and then previous should move banner b
            // exactly one page on and leave the other two where they were.
            int[] at = {banner(0).getCurrentItem(), banner(1).getCurrentItem(), banner(2).getCurrentItem()};
            click(buttons[2 * b + 1]);
            click(buttons[2 * b + 1]);
            click(buttons[2 * b]);
            for (int i = 0; i < 3; i++) {
                assertEquals(at[i] + (i == b ? 1 : 0), banner(i).getCurrentItem());
            }
        }
    }

    @Test
    public void navShowsExactlyOnePanel() {
        open(R.id.tabRead);
        // Digit n of the string below is the zero-based panel that navs[n] should leave visible.
        // For example, tvPoetry3Nav1 is third in this array and expects digit 0, the first panel.
        int[] navs = {R.id.tvPoetry1Nav2, R.id.tvPoetry2Nav3, R.id.tvPoetry3Nav1, R.id.tvPoetry1Nav3, R.id.tvPoetry3Nav2,
                R.id.tvPoetry2Nav1, R.id.tvPoetry3Nav3, R.id.tvPoetry2Nav2, R.id.tvPoetry1Nav1};
        View[] panels = {view(R.id.llPoetry1), view(R.id.llPoetry2), view(R.id.llPoetry3)};
        for (int n = 0; n < 9; n++) {
            click(navs[n]);
            for (int p = 0; p < 3; p++) {
                assertEquals(p == "120210210".charAt(n) - '0', panels[p].getVisibility() == View.VISIBLE);
            }
        }
    }

    @Test
    public void unreachableServerLeavesTheReadingPageUpAndEmpty() {
        offline();
        openRead();
        // No data arrives, but the page should stay open.
        assertEquals(0, poems(0).getRealCount());
        assertFalse(activity.isFinishing());
    }

    private GameAdapter types() {
        return (GameAdapter) ((RecyclerView) view(R.id.rvGame)).getAdapter();
    }

    private void openPlay() {
        open(R.id.tabPlay);
        await(() -> types().getItemCount() > 0);
    }

    private int color(int position) {
        // Reads the solid background colour that the adapter set on a cell.
        return ((ColorDrawable) types().getRecyclerView().findViewHolderForAdapterPosition(position).itemView.getBackground()).getColor();
    }

    @Test
    public void gridShowsTypesAndSavesEachAtLevelOne() {
        openPlay();
        // The served list has three types, and the first load should save each one at level 1 with
        // ids 1 to 3.
        assertEquals(3, types().getItemCount());
        assertEquals("诗词填空", types().getItem(0).name);
        List<LevelBean> levels = DataCache.getLevelList();
        assertEquals(3, levels.size());
        for (int i = 0; i < 3; i++) {
            assertEquals(i + 1, levels.get(i).getId());
            assertEquals(1, levels.get(i).getLevel());
        }
        // A second load should not add duplicate level entries.
        openPlay();
        assertEquals(3, DataCache.getLevelList().size());
    }

    @Test
    public void tapHighlightsAndStartOpensItsLevel() {
        // A saved level 5 for id 3 should be used instead of the default, so the third type shows
        // level 5.
        DataCache.saveLevelList(Arrays.asList(new LevelBean(3, "猜字谜", 5)));
        openPlay();
        // Before any tap the first type is selected, so start should open it at level 1.
        click(R.id.ivStart);
        assertEquals("诗词填空\n第1关", text(next(SelectLevelActivity.class), R.id.tvText));
        int plain = color(2);
        clickItem(types().getRecyclerView(), 2);
        // After cell 2 is tapped, the first cell should lose the highlight and cell 2 should gain
        // it.
        assertEquals(plain, color(0));
        assertNotEquals(plain, color(2));
        click(R.id.ivStart);
        assertEquals("猜字谜\n第5关", text(next(SelectLevelActivity.class), R.id.tvText));
    }

    @Test
    public void failedCallKeepsGridAndLevels() {
        DataCache.saveLevelList(Arrays.asList(new LevelBean(3, "猜字谜", 5)));
        // With the server unreachable the grid stays empty, and start should not change the saved
        // level list.
        offline();
        openPlay();
        assertEquals(0, types().getItemCount());
        click(R.id.ivStart);
        assertEquals(1, DataCache.getLevelList().size());
    }
}
