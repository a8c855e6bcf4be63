/*
 * Adds a single nested DataAnzhouBean to CommenBean. That nested object holds a success flag, four
 * String codes and a list of TracesBean entries, each pairing an AcceptTime with an AcceptStation.
 * A trace is reached through getDataAnzhou().getTraces() and then each entry's getters. Nothing
 * here creates the nested objects, so each step can yield null.
 */
package com.example.guominyizhuapp.activity.will.register.bean;

import com.example.guominyizhuapp.bean.CommenBean;

import java.util.List;

public class LogisticsBean extends CommenBean {

    /**
     * No constructor or initializer creates this object, so getDataAnzhou() returns null until
     * setDataAnzhou is called.
     */
    private DataAnzhouBean dataAnzhou;



    public DataAnzhouBean getDataAnzhou() {
        return dataAnzhou;
    }

    public void setDataAnzhou(DataAnzhouBean dataAnzhou) {
        this.dataAnzhou = dataAnzhou;
    }

    public static class DataAnzhouBean {
        /**
         * This is a primitive boolean, so isSuccess() returns false both when it was set false and
         * when it was never set.
         */
        private boolean Success;
        private String ShipperCode;
        private String State;
        private String LogisticCode;
        private String EBusinessID;

        /**
         * getTraces returns this same list object rather than a copy, so changing the returned
         * list changes the bean. The field stays null until setTraces runs.
         */
        private List<TracesBean> Traces;

        public boolean isSuccess() {
            return Success;
        }

        public void setSuccess(boolean Success) {
            this.Success = Success;
        }

        public String getShipperCode() {
            return ShipperCode;
        }

        public void setShipperCode(String ShipperCode) {
            this.ShipperCode = ShipperCode;
        }

        public String getState() {
            return State;
        }

        public void setState(String State) {
            this.State = State;
        }

        public String getLogisticCode() {
            return LogisticCode;
        }

        public void setLogisticCode(String LogisticCode) {
            this.LogisticCode = LogisticCode;
        }

        public String getEBusinessID() {
            return EBusinessID;
        }

        public void setEBusinessID(String EBusinessID) {
            this.EBusinessID = EBusinessID;
        }

        public List<TracesBean> getTraces() {
            return Traces;
        }

        public void setTraces(List<TracesBean> Traces) {
            this.Traces = Traces;
        }

        public static class TracesBean {
            private String AcceptTime;
            private String AcceptStation;

            public String getAcceptTime() {
                return AcceptTime;
            }

            public void setAcceptTime(String AcceptTime) {
                this.AcceptTime = AcceptTime;
            }

            public String getAcceptStation() {
                return AcceptStation;
            }

            public void setAcceptStation(String AcceptStation) {
                this.AcceptStation = AcceptStation;
            }
        }
    }
}
