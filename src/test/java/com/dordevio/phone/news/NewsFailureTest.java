/*
 * Checks that a news request ends in onNewsFail both for a type the server doesn't know and when
 * no server listens, and that the news page then shows no rows. Each listener call appends "ok;"
 * or "fail;" to answers, so the order and count of calls compare as one string.
 */
package com.dordevio.phone.news;

import static org.junit.Assert.*;

import android.support.v7.widget.RecyclerView;

import com.dordevio.phone.AppTestSupport;
import com.dordevio.phone.R;
import com.dordevio.phone.ad.entity.News;
import com.dordevio.phone.https.RequestManager;
import com.dordevio.phone.news.listener.OnNewsListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NewsFailureTest {
    final StringBuilder answers = new StringBuilder();
    final OnNewsListener listener = new OnNewsListener() {
        public void onNewsSuccess(List<News.ResultBean.Data> list) {
            answers.append("ok;");
        }

        public void onNewsFail(int code, String msg) {
            answers.append("fail;");
        }
    };

    @Test
    public void unknownTypeOrNoServerLeavesPageEmpty() throws Exception {
        AppTestSupport.useServer();
        RequestManager.getInstance().requestNews("nosuch", listener);
        assertTrue(AppTestSupport.idleUntil(() -> answers.length() > 0));
        assertEquals("fail;", answers.toString());

        AppTestSupport.useNoServer();
        RecyclerView list = NewsPageTest.openNews().findViewById(R.id.recyclerView);
        RequestManager.getInstance().requestNews("top", listener);
        // Each "fail;" adds five characters, so a length above five means the second answer has
        // arrived.
        assertTrue(AppTestSupport.idleUntil(() -> answers.length() > 5));
        // An extra looper pass runs whatever is still queued before the list's children are
        // counted.
        AppTestSupport.idleUntil(() -> true);
        assertEquals("fail;fail;", answers.toString());
        assertEquals(0, list.getChildCount());
    }
}
