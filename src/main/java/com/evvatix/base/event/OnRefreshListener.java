/*
 * Callbacks for a refresh: loading with a message, success with a hasMore flag, failure, and
 * failure of a load-more; SimpleRefreshCallback leaves each one empty.
 */
package com.evvatix.base.event;

public interface OnRefreshListener {

    void onRefreshLoading(String message);

    void onRefreshSuccess(boolean hasMore);

    void onRefreshFailure(Throwable e);

    void onLoadMoreFailure(Throwable e);


    class SimpleRefreshCallback implements OnRefreshListener {

        @Override
        public void onRefreshLoading(String message) {

        }

        @Override
        public void onRefreshSuccess(boolean hasMore) {

        }

        @Override
        public void onRefreshFailure(Throwable e) {

        }

        @Override
        public void onLoadMoreFailure(Throwable e) {

        }
    }


}
