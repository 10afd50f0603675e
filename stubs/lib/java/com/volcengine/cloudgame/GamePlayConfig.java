/*
 * Plain stand-in for the Volcengine cloud-game SDK's GamePlayConfig (a remote renderer, not
 * rebuilt), written from this app's callers: what VeGameEngine.start is asked to play.
 */
package com.volcengine.cloudgame;

import android.view.ViewGroup;

import com.volcengine.cloudphone.apiservice.outinterface.IStreamListener;

public class GamePlayConfig {
    final String userId;
    final String ak;
    final String sk;
    final String token;
    final ViewGroup container;
    final String roundId;
    final int videoStreamProfileId;
    final String gameId;
    final IStreamListener streamListener;

    private GamePlayConfig(Builder builder) {
        userId = builder.userId;
        ak = builder.ak;
        sk = builder.sk;
        token = builder.token;
        container = builder.container;
        roundId = builder.roundId;
        videoStreamProfileId = builder.videoStreamProfileId;
        gameId = builder.gameId;
        streamListener = builder.streamListener;
    }

    public static class Builder {
        private String userId;
        private String ak;
        private String sk;
        private String token;
        private ViewGroup container;
        private String roundId;
        private int videoStreamProfileId;
        private String gameId;
        private IStreamListener streamListener;

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder ak(String ak) {
            this.ak = ak;
            return this;
        }

        public Builder sk(String sk) {
            this.sk = sk;
            return this;
        }

        public Builder token(String token) {
            this.token = token;
            return this;
        }

        public Builder container(ViewGroup container) {
            this.container = container;
            return this;
        }

        public Builder roundId(String roundId) {
            this.roundId = roundId;
            return this;
        }

        public Builder videoStreamProfileId(int videoStreamProfileId) {
            this.videoStreamProfileId = videoStreamProfileId;
            return this;
        }

        public Builder gameId(String gameId) {
            this.gameId = gameId;
            return this;
        }

        public Builder streamListener(IStreamListener streamListener) {
            this.streamListener = streamListener;
            return this;
        }

        public GamePlayConfig build() {
            return new GamePlayConfig(this);
        }
    }
}
