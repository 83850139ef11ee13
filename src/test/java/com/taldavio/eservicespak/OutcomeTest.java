/*
 * Plain JUnit tests, run without launching the app, of two classes: the text OutcomeSource's
 * toString produces and ChannelRef's refusal of a null channel.
 */
package com.taldavio.eservicespak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.outcome.ChannelRef;
import app.outcome.OutcomeSource;
import app.outcome.OutcomeSourceBody;

import org.junit.Test;

public class OutcomeTest {
    @Test
    public void outcomeSourcePrintsBothBodies() {
        OutcomeSourceBody direct = new OutcomeSourceBody();
        OutcomeSourceBody indirect = new OutcomeSourceBody();
        // OutcomeSourceBody does not override toString, so each body prints as its class name and
        // identity hash; the expected text is built from the same two objects.
        assertEquals("OSOutcomeSource{directBody=" + direct + ", indirectBody=" + indirect + "}",
                new OutcomeSource(direct, indirect).toString());
    }

    @Test
    public void channelRefRefusesANullChannel() {
        assertThrows(NullPointerException.class, () -> new ChannelRef("label", null));
        // A non-null channel is accepted, and the label field keeps the given string.
        assertEquals("label", new ChannelRef("label", new d.c.w4.c.b_2()).label);
    }
}
