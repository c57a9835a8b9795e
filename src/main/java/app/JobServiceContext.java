/*
 * Stands between a host job callback and a real job service. It binds to the service named in the
 * proxy info and starts the job with the current parameters once connected. It then relays the
 * service's callbacks to the host, replacing each job id with the host job id. Unbinding happens
 * under this object's lock and also tells the end listener that the host job ended. Call
 * bindJobService first; stopJob, jobFinished, an empty work queue or a failed start each end the
 * job.
 */
package app;

import android.app.Notification;
import android.app.job.IJobCallback;
import android.app.job.IJobService;
import android.app.job.JobParameters;
import android.app.job.JobWorkItem;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import o.ServerProcess;
import o.ServerLog;
import o.JobProxyInfo;

public class JobServiceContext extends IJobCallback.Stub implements ServiceConnection {
	/**
	 * Binder interface of the connected service; it is null before onServiceConnected and after
	 * onServiceDisconnected.
	 */
	private IJobService jobService;
	private IJobCallback callback;
	private JobParameters params;
	private final JobProxyInfo proxyInfo;
	private final JobEndListener runner;
	/**
	 * Guarded by this object's lock, so unbindJobService unbinds and notifies the listener at most
	 * once per instance.
	 */
	private boolean unbound;
	/**
	 * Set by the first stopJob call; a connection that arrives later reports an empty run instead
	 * of starting the job.
	 */
	private boolean stopping;
	private boolean startAcked;

	public JobServiceContext(final JobParameters params, final JobProxyInfo proxyInfo, final IJobCallback callback, final JobEndListener runner) {
		this.unbound = false;
		this.stopping = false;
		this.params = params;
		this.proxyInfo = proxyInfo;
		this.callback = callback;
		this.runner = runner;
	}

	public void setParams(final JobParameters params) {
		this.params = params;
	}

	public void setHostCallback(final IJobCallback callback) {
		this.callback = callback;
	}

	// Runs after the service is connected: starts the job, or reports an empty run.
	private void startJobOnConnect() {
		if (!this.stopping) {
			if (this.jobService != null) {
				this.startJobSafely();
				return;
			}
		}
		this.reportEmptyRun();
	}

	public void startJob() {
		// Does nothing until the service is connected; the first start on connection comes from
		// startJobOnConnect.
		if (this.jobService != null) {
			this.startJobSafely();
		}
	}

	private void startJobSafely() {
		try {
			this.jobService.startJob(this.params);
		} catch (Exception e) {
			ServerLog.warn("JobServiceContext", e);
			this.finishJobSafely();
		}
	}

	public void stopJob() {
		try {
			// Check-and-set under the lock, so only the first of several concurrent stop calls
			// goes on.
			synchronized (this) {
				if (this.stopping) {
					return;
				}
				this.stopping = true;
			}
			final IJobService jobService = this.jobService;
			// Not connected yet: only the listener is told, and the method returns before reaching
			// the unbind below.
			if (jobService == null) {
				ServerLog.warn("stop job service is null");
				this.notifyRunner();
				return;
			}
			jobService.stopJob(this.params);
		} catch (Exception e) {
			ServerLog.warn("JobServiceContext", e);
		}
		// Reached after the service's stopJob even when that call threw, since the catch falls
		// through.
		this.unbindJobService();
	}

	private void unbindJobService() {
		synchronized (this) {
			if (!this.unbound) {
				ServiceBinder.getDefault().unbindService(ServerProcess.getContext(), this);
				this.notifyRunner();
				this.unbound = true;
			}
		}
	}

	private void notifyRunner() {
		if (this.runner != null) {
			this.runner.onJobEnded(this.proxyInfo.getHostJobId());
		}
	}

	@Override
	public void onServiceConnected(final ComponentName name, final IBinder service) {
		this.jobService = IJobService.Stub.asInterface(service);
		this.startJobOnConnect();
	}

	@Override
	public void onServiceDisconnected(final ComponentName name) {
		try {
			// The service's process died mid-job: the host is told the job finished and is to run
			// again, and the unbind tells the runner that the job ended.
			this.jobFinished(this.params.getJobId(), true);
		} catch (Exception e) {
			ServerLog.warn("JobServiceContext", e);
		}
		this.jobService = null;
	}

	@Override
	public void acknowledgeStartMessage(final int jobId, final boolean ongoing) throws RemoteException {
		this.startAcked = false;
		// The job id sent by the service is ignored; the host always receives the host job id from
		// the proxy info.
		this.callback.acknowledgeStartMessage(this.proxyInfo.getHostJobId(), ongoing);
	}

	@Override
	public void acknowledgeStopMessage(final int jobId, final boolean reschedule) throws RemoteException {
		this.startAcked = false;
		this.callback.acknowledgeStopMessage(this.proxyInfo.getHostJobId(), reschedule);
	}

	@Override
	public JobWorkItem dequeueWork(final int jobId) throws RemoteException {
		try {
			final JobWorkItem item = this.callback.dequeueWork(this.proxyInfo.getHostJobId());
			if (item != null) {
				return item;
			}
			// A null item means the host queue is empty, so the job ends by unbinding and the
			// service gets null. A failure to dequeue stops the job instead.
			this.startAcked = false;
			this.unbindJobService();
		} catch (Exception e) {
			ServerLog.error(e);
			this.stopJob();
		}
		return null;
	}

	@Override
	public boolean completeWork(final int jobId, final int workId) throws RemoteException {
		// The service is always told true; a false from the host is only logged.
		if (!this.callback.completeWork(this.proxyInfo.getHostJobId(), workId)) {
			ServerLog.warn("completeWork return false");
		}
		return true;
	}

	@Override
	public void jobFinished(final int jobId, final boolean reschedule) throws RemoteException {
		this.startAcked = false;
		this.callback.jobFinished(this.proxyInfo.getHostJobId(), reschedule);
		// Because the host is told first, the listener learns of the end only after the host has
		// been told.
		this.unbindJobService();
		final StringBuilder builder = new StringBuilder();
		builder.append("JobServiceContext.jobFinished -> jobId = ");
		builder.append(jobId);
		builder.append(", hostJobId = ");
		builder.append(this.proxyInfo.getHostJobId());
		builder.append(", reschedule = ");
		builder.append(reschedule);
		builder.append(", ");
		builder.append(this.proxyInfo.getService());
		ServerLog.info(builder.toString());
	}

	private void finishJobSafely() {
		try {
			this.callback.jobFinished(this.proxyInfo.getHostJobId(), false);
		} catch (Exception e) {
			ServerLog.error(e);
		} finally {
			this.unbindJobService();
		}
	}

	public void reportEmptyRun() {
		try {
			// Tells the host the job started with no ongoing work and then finished without
			// reschedule; the finally block unbinds even if either call fails.
			this.callback.acknowledgeStartMessage(this.proxyInfo.getHostJobId(), false);
			this.callback.jobFinished(this.proxyInfo.getHostJobId(), false);
		} catch (Exception e) {
			ServerLog.error(e);
		} finally {
			this.unbindJobService();
		}
	}

	public boolean bindJobService() {
		try {
			final Intent intent = new Intent();
			final ComponentName component = this.proxyInfo.getService();
			// Builds a new ComponentName with the same package and class. BIND_AUTO_CREATE creates
			// the service if it is not running, and any throwable makes the method return false.
			intent.setComponent(new ComponentName(component.getPackageName(), component.getClassName()));
			return ServiceBinder.getDefault().bindService(ServerProcess.getContext(), intent, this,
					Context.BIND_AUTO_CREATE | Context.BIND_NOT_FOREGROUND);
		} catch (Throwable t) {
			ServerLog.warn("JobServiceContext", t);
			return false;
		}
	}

	public void acknowledgeGetTransferredDownloadBytesMessage(final int jobId, final int workId, final long transferredBytes) {
		throw new AbstractMethodError();
	}

	public void acknowledgeGetTransferredUploadBytesMessage(final int jobId, final int workId, final long transferredBytes) {
		throw new AbstractMethodError();
	}

	public void handleAbandonedJob(final int jobId) {
		throw new AbstractMethodError();
	}

	public void setNotification(final int jobId, final int notificationId, final Notification notification, final int jobEndNotificationPolicy) {
		throw new AbstractMethodError();
	}

	public void updateEstimatedNetworkBytes(final int jobId, final JobWorkItem jobWorkItem, final long downloadBytes, final long uploadBytes) {
		throw new AbstractMethodError();
	}

	public void updateTransferredNetworkBytes(final int jobId, final JobWorkItem jobWorkItem, final long downloadBytes, final long uploadBytes) {
		throw new AbstractMethodError();
	}
}
