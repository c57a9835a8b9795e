/*
 * Holds a task id, its Intent and two component names, and carries them through a Parcel;
 * AppTaskInfoCreator rebuilds instances on the reading side.
 */
package com.calvitia.sdk.server.virtualservice.am;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public class AppTaskInfo implements Parcelable {

    /**
     * The task ID.
     */
    public int taskId;
    public Intent intent;
    public ComponentName component;
    public ComponentName originComponent;

    public AppTaskInfo(int taskId, Intent intent, ComponentName component, ComponentName originComponent) {
        this.taskId = taskId;
        this.intent = intent;
        this.component = component;
        this.originComponent = originComponent;
    }

    /**
     * Reads taskId, intent, component and originComponent in the order writeToParcel writes them;
     * changing one side without the other misaligns every later field.
     */
    protected AppTaskInfo(Parcel in) {
        taskId = in.readInt();
        intent = in.readParcelable(Intent.class.getClassLoader());
        component = in.readParcelable(ComponentName.class.getClassLoader());
        originComponent = in.readParcelable(ComponentName.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(taskId);
        dest.writeParcelable(intent, flags);
        dest.writeParcelable(component, flags);
        dest.writeParcelable(originComponent, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A typed Creator backed by the raw-typed AppTaskInfoCreator.
     */
    public static final Creator<AppTaskInfo> CREATOR = new AppTaskInfoCreator();
}
