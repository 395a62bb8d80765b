package com.tuyasmart.stencil.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.Objects;

/** A task of a running scene: waiting for its device's report, done, or failed. */
public class SceneTaskExecuteWrapper {
    public static final int WAITING = 0;
    public static final int DONE = 1;
    public static final int FAILED = 2;
    private final SceneTaskReqBean task;
    private int status = WAITING;

    public SceneTaskExecuteWrapper(SceneTaskReqBean task) {
        this.task = task;
    }

    public SceneTaskReqBean getTask() {
        return task;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /** Whether devId's report (dps as JSON) shows every value this task sets. */
    public boolean isReportedBy(String devId, String dps) {
        if (!Objects.equals(task.getEntityId(), devId) || task.getExecutorProperty() == null) {
            return false;
        }
        JSONObject reported = JSON.parseObject(dps);
        for (Map.Entry<String, Object> dp : task.getExecutorProperty().entrySet()) {
            if (!reported.containsKey(dp.getKey()) || !Objects.equals(reported.get(dp.getKey()), dp.getValue())) {
                return false;
            }
        }
        return true;
    }
}
