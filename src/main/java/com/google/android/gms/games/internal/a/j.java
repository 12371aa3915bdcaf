/*
 * Leaderboard calls on a GoogleApiClient, implementing the leaderboard interface from games.a. The
 * interface methods delegate to wider overloads, adding option -1 for the intent and a null tag
 * for a score, and both reach the service through Games.getClientImpl.
 */
package com.google.android.gms.games.internal.a;

import android.content.Intent;
import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.games.internal.GamesLog;

public final class j
    implements com.google.android.gms.games.a.a_2
{

    @Override
    public Intent getLeaderboardIntent(GoogleApiClient client, String leaderboardId)
    {
        return getLeaderboardIntent(client, leaderboardId, -1);
    }

    public Intent getLeaderboardIntent(GoogleApiClient client, String leaderboardId, int option)
    {
        return Games.getClientImpl(client).getLeaderboardIntent(leaderboardId, option);
    }

    @Override
    public void submitScore(GoogleApiClient client, String leaderboardId, long score)
    {
        submitScore(client, leaderboardId, score, null);
    }

    public void submitScore(GoogleApiClient client, String leaderboardId, long score, String tag)
    {
        GamesClientImpl games = Games.getClientImpl(client, false);
        // A null client implementation means the score is dropped without notice.
        if (games != null)
        {
            try
            {
                // Passes a null callback, so no result of the submission reaches the caller.
                games.submitScore(null, leaderboardId, score, tag);
            }
            catch (RemoteException e)
            {
                // A RemoteException is only logged; the caller gets no sign the score was lost.
                GamesLog.e("LeaderboardsImpl", "service died");
            }
        }
    }
}
