/*
 * Pairs a label, which may be null, with a required channel. A null channel fails construction
 * with a NullPointerException named "channel".
 */
package app.outcome;

import d.c.w4.c.b_2;

public class ChannelRef {
    public final String label;
    public final b_2 channel;

    public ChannelRef(String label, b_2 channel) {
        if (channel == null) throw new NullPointerException("channel");
        this.label = label;
        this.channel = channel;
    }
}
