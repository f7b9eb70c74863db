/*
 * Forwards every content-change notification to StatsCollector.postUpdate, using the type and key
 * fixed when the observer was created. Passing a null Handler to the superclass makes onChange run
 * on the thread that delivers the notification.
 */
package lib.system.stats.content.collector;

import android.database.ContentObserver;

import com.resources.strings.codec.StringDecoder;
import util.text.codec.bytes.impl.ByteArrayStringDecoder;
import app.logging.tagged.LogManager;

public class ContentChangeObserver extends ContentObserver {

    static {
        ByteArrayStringDecoder.decode(new byte[0], 186);
    }

    public StatsCollector collector;
    public String key;
    public int type;

    public ContentChangeObserver(StatsCollector statsCollector, int i, String str) {
        super(null);
        this.collector = statsCollector;
        this.type = i;
        this.key = str;
    }

    @Override
    public void onChange(boolean z) {
        StatsCollector statsCollector = this.collector;
        // With no collector the change is only logged, and the selfChange flag is never used.
        if (statsCollector != null) {
            statsCollector.postUpdate(this.type, this.key);
        } else {
            LogManager.error(ByteArrayStringDecoder.decode(new byte[0], 92), StringDecoder.decode(new byte[0], 175));
        }
    }
}
