/*
 * Defines the binder contract for a job scheduler in which every call names the caller's uid, with
 * a Stub that serves it and a Proxy that calls it. The Proxy writes the interface token and the
 * uid first, then each argument, and sends transaction codes 1 to 6. Stub.onTransact checks the
 * token, reads the uid, then reads the same arguments in the same order before calling the
 * implementation. The two sides must stay in step: a new method needs a new code on both sides, a
 * wider range check, and matching read and write order.
 */
package o;

import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.content.pm.ParceledListSlice;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The virtual job scheduler's binder interface: each call carries the calling app's uid.
 */
public interface IJobScheduler extends IInterface {
    int schedule(int uid, JobInfo jobInfo) throws RemoteException;

    int enqueue(int uid, JobInfo jobInfo, JobWorkItem jobWorkItem) throws RemoteException;

    void cancel(int uid, int jobId) throws RemoteException;

    void cancelAll(int uid) throws RemoteException;

    ParceledListSlice getAllPendingJobs(int uid) throws RemoteException;

    JobInfo getPendingJob(int uid, int jobId) throws RemoteException;

    abstract class Stub extends Binder implements IJobScheduler {
        /**
         * Both sides must use this exact string. writeInterfaceToken puts it in each request,
         * enforceInterface rejects a request carrying any other token, and queryLocalInterface
         * finds a same-process stub by it.
         */
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.job.IJobScheduler";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. A binder in this process that was attached under DESCRIPTOR
         * and implements IJobScheduler comes back as itself, so its calls skip parceling. Any
         * other binder is wrapped in a new Proxy.
         */
        public static IJobScheduler asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iin = binder.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IJobScheduler) {
                return (IJobScheduler) iin;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // The platform's descriptor query is answered before the range check, because its code
            // lies outside 1 to 6.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // Codes outside 1 to 6 go to Binder's default handling, and its result is returned.
            if (code < 1 || code > 6) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            // Proxy.start writes the uid as the first field after the token for every call, so it
            // is read once here for all six codes.
            int uid = data.readInt();
            switch (code) {
                case 1 -> {
                    int result = schedule(uid, data.readTypedObject(JobInfo.CREATOR));
                    reply.writeNoException();
                    reply.writeInt(result);
                }
                case 2 -> {
                    JobInfo jobInfo = data.readTypedObject(JobInfo.CREATOR);
                    int result = enqueue(uid, jobInfo, data.readTypedObject(JobWorkItem.CREATOR));
                    reply.writeNoException();
                    reply.writeInt(result);
                }
                case 3 -> {
                    cancel(uid, data.readInt());
                    reply.writeNoException();
                }
                case 4 -> {
                    cancelAll(uid);
                    reply.writeNoException();
                }
                case 5 -> {
                    ParceledListSlice result = getAllPendingJobs(uid);
                    reply.writeNoException();
                    // A null result is written as an absence marker, and the Proxy's
                    // readTypedObject turns that back into null.
                    reply.writeTypedObject(result, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                }
                // The range check leaves only code 6 for this branch, which is getPendingJob.
                default -> {
                    JobInfo result = getPendingJob(uid, data.readInt());
                    reply.writeNoException();
                    reply.writeTypedObject(result, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                }
            }
            return true;
        }

        /** Client side: writes the uid first, then the arguments in the order onTransact reads them. */
        static class Proxy implements IJobScheduler {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            /**
             * Sends the request synchronously (flags 0) and rethrows any exception the stub
             * recorded in the reply. On success the caller owns the returned reply and must
             * recycle it. On a RuntimeException or RemoteException the reply is recycled here. The
             * finally block always recycles the request parcel, so callers must not touch it after
             * this call.
             */
            private Parcel call(int code, Parcel data) throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                    return reply;
                } catch (RuntimeException | RemoteException e) {
                    reply.recycle();
                    throw e;
                } finally {
                    data.recycle();
                }
            }

            /**
             * Each request starts with the token and then the uid, matching the two reads at the
             * top of onTransact.
             */
            private static Parcel start(int uid) {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeInt(uid);
                return data;
            }

            @Override
            public int schedule(int uid, JobInfo jobInfo) throws RemoteException {
                Parcel data = start(uid);
                data.writeTypedObject(jobInfo, 0);
                Parcel reply = call(1, data);
                // The result is read only after call has consumed the no-exception header, so the
                // read order here mirrors the write order in onTransact.
                int result = reply.readInt();
                reply.recycle();
                return result;
            }

            @Override
            public int enqueue(int uid, JobInfo jobInfo, JobWorkItem jobWorkItem) throws RemoteException {
                Parcel data = start(uid);
                data.writeTypedObject(jobInfo, 0);
                // A null work item is written as an absence marker and arrives in onTransact as
                // null.
                data.writeTypedObject(jobWorkItem, 0);
                Parcel reply = call(2, data);
                int result = reply.readInt();
                reply.recycle();
                return result;
            }

            @Override
            public void cancel(int uid, int jobId) throws RemoteException {
                Parcel data = start(uid);
                data.writeInt(jobId);
                call(3, data).recycle();
            }

            @Override
            public void cancelAll(int uid) throws RemoteException {
                call(4, start(uid)).recycle();
            }

            @Override
            public ParceledListSlice getAllPendingJobs(int uid) throws RemoteException {
                Parcel reply = call(5, start(uid));
                ParceledListSlice result = reply.readTypedObject(ParceledListSlice.CREATOR);
                reply.recycle();
                return result;
            }

            @Override
            public JobInfo getPendingJob(int uid, int jobId) throws RemoteException {
                Parcel data = start(uid);
                data.writeInt(jobId);
                Parcel reply = call(6, data);
                JobInfo result = reply.readTypedObject(JobInfo.CREATOR);
                reply.recycle();
                return result;
            }
        }
    }
}
