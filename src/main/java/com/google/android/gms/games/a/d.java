/*
 * Immutable record of one leaderboard score: raw value, formatted text, score tag and a new-best
 * flag, held in fields a, b, c and d, all listed by toString.
 */
package com.google.android.gms.games.a;

import com.google.android.gms.common.internal.Objects;

public final class d
{
    public final boolean d;
    public final long a;
    public final String b;
    public final String c;

    public d(long rawScore, String formattedScore, String scoreTag, boolean newBest)
    {
        a = rawScore;
        b = formattedScore;
        c = scoreTag;
        d = newBest;
    }



    @Override
    public String toString()
    {
        return Objects.toStringHelper(this).add("RawScore", a).add("FormattedScore", b).add("ScoreTag", c).add("NewBest", d).toString();
    }
}
