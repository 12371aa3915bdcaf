/*
 * Records a share event, then copies every byte of the ByteBuffer from h() on the flipVertically
 * result, starting at position zero, into an array and passes it with pixmap.b(), pixmap.d(), the
 * activity and the score to ScreenshotSharer.shareScreenshot.
 */
package com.dorlara.balle;

import com.badlogic.gdx.graphics.n;

import java.nio.Buffer;
import java.nio.ByteBuffer;

class ShareScreenshotTask
        implements Runnable
{
    final GameActionsImpl owner;
    final n pixmap;
    final int score;

    ShareScreenshotTask(GameActionsImpl owner, n pixmap, int score)
    {
        this.owner = owner;
        this.pixmap = pixmap;
        this.score = score;
    }

    @Override
    public void run()
    {
        owner.activity.trackEvent("Share");
        ByteBuffer buffer = ScreenshotSharer.flipVertically(pixmap).h();
        ((Buffer) buffer).rewind();
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        new ScreenshotSharer(bytes, pixmap.b(), pixmap.d(), owner.activity, score).shareScreenshot();
    }
}
