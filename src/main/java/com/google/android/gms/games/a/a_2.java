/*
 * Leaderboard operations on a GoogleApiClient, implemented by j: build the intent showing a
 * leaderboard, and submit a long score.
 */
package com.google.android.gms.games.a;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

public interface a_2
{
    
    public abstract Intent getLeaderboardIntent(GoogleApiClient client, String leaderboardId);

    public abstract void submitScore(GoogleApiClient client, String leaderboardId, long score);
}
