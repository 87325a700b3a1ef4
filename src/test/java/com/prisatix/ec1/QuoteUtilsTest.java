/*
 * Plain JUnit tests, without Robolectric, for the random pickers in QuoteUtils and RandUtils.
 */
package com.prisatix.ec1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.prisatix.ec1.utils.QuoteUtils;
import com.prisatix.ec1.utils.RandUtils;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class QuoteUtilsTest {

    @Test
    public void everyQuoteComesUpAndNoneElse() {
        List<String> quotes = Arrays.asList("Keep practise listening"
                , "Learn new language is becoming new person", "No pain, no gain");
        Set<String> seen = new HashSet<>();
        // With three quotes, 200 draws make missing one very unlikely. The test therefore checks
        // both full coverage and that no other string ever appears.
        for (int i = 0; i < 200; i++) {
            seen.add(QuoteUtils.getAQuote());
        }
        assertEquals(new HashSet<>(quotes), seen);
    }

    @Test
    public void randomHelpersStayInTheirBoundsAndCycle() {
        Set<Integer> seen = new HashSet<>();
        for (int i = 0; i < 200; i++) {
            // Both bounds are inclusive: 3 and 5 both come up.
            seen.add(RandUtils.randInt(3, 5));
        }
        assertEquals(new HashSet<>(Arrays.asList(3, 4, 5)), seen);

        Set<Integer> cycle = new HashSet<>();
        for (int i = 0; i < 3; i++) {
            // Three calls with bound 3 yield 0, 1 and 2 once each, so this picker cycles without
            // repeats within a round.
            cycle.add(RandUtils.getNextIntForQuestionKind(3));
        }
        assertEquals(new HashSet<>(Arrays.asList(0, 1, 2)), cycle);
        assertEquals(0, RandUtils.getNextIntGeneral(1));
        // A lower bound above the upper one is rejected with an exception.
        assertThrows(IllegalArgumentException.class, () -> RandUtils.randInt(5, 3));
    }
}
