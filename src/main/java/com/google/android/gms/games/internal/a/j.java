package com.google.android.gms.games.internal.a;

import android.content.Intent;
import android.os.RemoteException;

import com.google.android.gms.common.api.n;
import com.google.android.gms.games.c;
import com.google.android.gms.games.internal.d;
import com.google.android.gms.games.internal.l;

public final class j
    implements com.google.android.gms.games.a.a_2
{

    @Override
    public Intent a(n client, String leaderboardId)
    {
        // -1 is the option used when the caller gives none.
        return a(client, leaderboardId, -1);
    }

    public Intent a(n client, String leaderboardId, int option)
    {
        return c.a(client).a(leaderboardId, option);
    }

    @Override
    public void a(n client, String leaderboardId, long score)
    {
        // Scores submitted without a tag pass null as the tag.
        a(client, leaderboardId, score, null);
    }

    public void a(n client, String leaderboardId, long score, String tag)
    {
        // When no instance comes back, the score is dropped without any error.
        d games = c.a(client, false);
        if (games != null)
        {
            try
            {
                games.a(null, leaderboardId, score, tag);
            }
            catch (RemoteException e)
            {
                // A RemoteException is logged and swallowed, so the caller never learns the score
                // was lost.
                l.a("LeaderboardsImpl", "service died");
            }
        }
    }
}
