/*
 * Wraps a single nested entity that carries one balance kept as a string; the outer bean only
 * stores and returns that entity, which is null until set.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

public class UniqueAccountBean extends BaseBean {

    private EventUniqueUserEntityBean eventUniqueUserEntity;

    public EventUniqueUserEntityBean getEventUniqueUserEntity() {
        return eventUniqueUserEntity;
    }

    public void setEventUniqueUserEntity(EventUniqueUserEntityBean eventUniqueUserEntity) {
        this.eventUniqueUserEntity = eventUniqueUserEntity;
    }

    public static class EventUniqueUserEntityBean {
        /**
         * The balance is stored as text rather than a number, so callers must parse it before any
         * arithmetic.
         */
        private String uniqueBalance;

        public String getUniqueBalance() {
            return uniqueBalance;
        }

        public void setUniqueBalance(String uniqueBalance) {
            this.uniqueBalance = uniqueBalance;
        }
    }
}
