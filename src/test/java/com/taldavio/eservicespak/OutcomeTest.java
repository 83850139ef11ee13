package com.taldavio.eservicespak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.outcome.ChannelRef;
import app.outcome.OutcomeSource;
import app.outcome.e_2;

import org.junit.Test;

public class OutcomeTest {
    @Test
    public void outcomeSourcePrintsBothBodies() {
        e_2 direct = new e_2();
        e_2 indirect = new e_2();
        assertEquals("OSOutcomeSource{directBody=" + direct + ", indirectBody=" + indirect + "}",
                new OutcomeSource(direct, indirect).toString());
    }

    @Test
    public void channelRefRefusesANullChannel() {
        assertThrows(NullPointerException.class, () -> new ChannelRef("label", null));
        assertEquals("label", new ChannelRef("label", new d.c.w4.c.b_2()).label);
    }
}
