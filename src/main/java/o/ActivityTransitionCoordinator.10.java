package o;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ActivityTransitionCoordinator extends IInterface {

	abstract class Activity extends Binder implements ActivityTransitionCoordinator {
		static final int asBinder = 31;
		static final int asInterface = 4;
		static final int getDefaultImpl = 1;
		static final int setDefaultImpl = 3;

		/**
		 * Binder proxy for the package manager service. When a transaction is not
		 * handled by the remote side, the call goes to the default implementation if one is set.
		 */
		static class Application implements ActivityTransitionCoordinator {
			private static int asBinder = 1;
			private static int setDefaultImpl;
			private IBinder asInterface;

			@Override
			public ServiceInfo getServiceInfo(ComponentName component, int flags, int userId) throws RemoteException {
				try {
					setDefaultImpl = (asBinder + 79) % 128;
					Parcel data = Parcel.obtain();
					Parcel reply = Parcel.obtain();
					readReply: {
						try {
							// The token must match the descriptor the remote stub checks, so calls
							// meant for another interface are rejected. Arguments follow in the
							// exact order the remote side reads them.
							data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
							// A null component goes as a single 0 flag. Otherwise a 1 flag comes
							// first and the component follows, so the receiver reads the flag
							// before anything else.
							if (component != null) {
								data.writeInt(1);
								component.writeToParcel(data, 0);
							} else {
								data.writeInt(0);
							}
							data.writeInt(flags);
							data.writeInt(userId);
							// Flags 0 makes this a blocking two-way call. A true result means the
							// remote handled code 31 and the reply holds the answer. False sends
							// the call to the default implementation, if one is set.
							if ((!asInterface.transact(31, data, reply, 0) ? 47 : 31) == 31) {
								break readReply;
							}
						} catch (Throwable t) {
							// Both parcels come from a shared pool, so every exit, including a
							// thrown one, recycles reply and then data exactly once.
							reply.recycle();
							data.recycle();
							throw t;
						}
						int counter = setDefaultImpl + 31;
						asBinder = counter % 128;
						int parity = counter % 2;
						ServiceInfo serviceInfo;
						try {
							if (parity == 0) {
								ActivityTransitionCoordinator defaultImpl = Activity.getDefaultImpl();
								int junk = 62 / 0;
								// With no default implementation, the reply is still parsed as if
								// the call had been handled.
								if (defaultImpl == null) {
									break readReply;
								}
							} else if ((Activity.getDefaultImpl() != null ? 20 : 98) == 98) {
								break readReply;
							}
							serviceInfo = Activity.getDefaultImpl().getServiceInfo(component, flags, userId);
						} catch (Throwable t) {
							reply.recycle();
							data.recycle();
							throw t;
						}
						reply.recycle();
						data.recycle();
						return serviceInfo;
					}
					ServiceInfo info;
					done: {
						try {
							// readException must run first, because the reply begins with the
							// remote exception header and rethrows anything the remote side threw.
							// Only then does the 0/1 null flag come, followed by the object.
							reply.readException();
							// A 0 flag means the remote found no matching service, and null is
							// returned.
							if (reply.readInt() == 0) {
								info = null;
								break done;
							}
						} catch (Throwable t) {
							reply.recycle();
							data.recycle();
							throw t;
						}
						int counter = setDefaultImpl + 85;
						asBinder = counter % 128;
						int parity = counter % 2;
						try {
							if (parity != 0) {
								info = ServiceInfo.CREATOR.createFromParcel(reply);
								break done;
							}
							info = ServiceInfo.CREATOR.createFromParcel(reply);
						} catch (Throwable t) {
							reply.recycle();
							data.recycle();
							throw t;
						}
						((Application) null).super$hashCode();
					}
					reply.recycle();
					data.recycle();
					int counter = setDefaultImpl + 53;
					asBinder = counter % 128;
					if (counter % 2 == 0) {
						((Application) null).super$hashCode();
						return info;
					}
					return info;
				} catch (Throwable undeclared) {
					throw rethrow$(undeclared);
				}
			}

			@Override
			public ProviderInfo getProviderInfo(ComponentName component, int flags, int userId)
					throws RemoteException {
				try {
					Parcel data = Parcel.obtain();
					Parcel reply = Parcel.obtain();
					Throwable failure;
					failed: {
						int zero;
						writeRest: {
							try {
								data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
								zero = 0;
								// A null component is sent as just a 0 flag, and only the flag,
								// flags and userId follow.
								if ((component != null ? 84 : 16) == 16) {
									data.writeInt(0);
									break writeRest;
								}
							} catch (Throwable t) {
								failure = t;
								break failed;
							}
							int counter = asBinder + 119;
							setDefaultImpl = counter % 128;
							int parity = counter % 2;
							try {
								if (parity != 0) {
									data.writeInt(0);
								} else {
									data.writeInt(1);
								}
								component.writeToParcel(data, 0);
							} catch (Throwable t) {
								failure = t;
								break failed;
							}
						}
						ProviderInfo info;
						readReply: {
							try {
								data.writeInt(flags);
								data.writeInt(userId);
								// Transaction code 32 selects getProviderInfo on the remote side.
								boolean transacted = asInterface.transact(32, data, reply, 0);
								// info starts as null so that a 0 reply flag returns null without
								// a further assignment.
								info = null;
								if (transacted) {
									break readReply;
								}
							} catch (Throwable t) {
								failure = t;
								break failed;
							}
							int counter = asBinder + 13;
							setDefaultImpl = counter % 128;
							int parity = counter % 2;
							ProviderInfo providerInfo;
							try {
								if ((parity != 0 ? 0 : 1) != 1) {
									ActivityTransitionCoordinator defaultImpl = Activity.getDefaultImpl();
									int length = ((Object[]) null).length;
									// If transact failed and there is no default implementation,
									// control falls through to reading the reply.
									if (defaultImpl == null) {
										break readReply;
									}
								} else if ((Activity.getDefaultImpl() != null ? 42 : 60) != 42) {
									break readReply;
								}
								providerInfo = Activity.getDefaultImpl().getProviderInfo(component, flags, userId);
							} catch (Throwable t) {
								failure = t;
								break failed;
							}
							reply.recycle();
							data.recycle();
							return providerInfo;
						}
						afterRead: {
							try {
								reply.readException();
								// A nonzero flag means a ProviderInfo follows in the reply.
								// Otherwise the null set above is returned.
								if ((reply.readInt() != 0 ? 1 : zero) != 1) {
									break afterRead;
								}
							} catch (Throwable t) {
								failure = t;
								break failed;
							}
							setDefaultImpl = (asBinder + 125) % 128;
							try {
								info = ProviderInfo.CREATOR.createFromParcel(reply);
							} catch (Throwable t) {
								failure = t;
								break failed;
							}
						}
						reply.recycle();
						data.recycle();
						return info;
					}
					reply.recycle();
					data.recycle();
					// Any failure between obtain and here is held in failure until both parcels
					// are recycled, then rethrown.
					throw failure;
				} catch (Throwable undeclared) {
					throw rethrow$(undeclared);
				}
			}

			@Override
			public PermissionGroupInfo getPermissionGroupInfo(String name, int flags) throws RemoteException {
				try {
					Parcel data = Parcel.obtain();
					Parcel reply = Parcel.obtain();
					PermissionGroupInfo permissionGroupInfo;
					done: {
						readReply: {
							try {
								data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
								// The name may be null, because Parcel.writeString encodes null
								// distinctly from an empty string.
								data.writeString(name);
								data.writeInt(flags);
								// Code 33 is getPermissionGroupInfo. A handled call skips straight
								// to reading the reply.
								if (asInterface.transact(33, data, reply, 0)) {
									break readReply;
								}
							} catch (Throwable t) {
								reply.recycle();
								data.recycle();
								throw t;
							}
							setDefaultImpl = (asBinder + 75) % 128;
							try {
								// The default implementation is used only when the transaction was
								// not handled. Without one, the reply is read anyway.
								if ((Activity.getDefaultImpl() != null ? 68 : 28) == 68) {
									permissionGroupInfo = Activity.getDefaultImpl().getPermissionGroupInfo(name, flags);
									break done;
								}
							} catch (Throwable t) {
								reply.recycle();
								data.recycle();
								throw t;
							}
						}
						try {
							reply.readException();
							// A zero flag yields a null PermissionGroupInfo. Any other value means
							// one is parceled next.
							if ((reply.readInt() != 0 ? 9 : 27) != 9) {
								permissionGroupInfo = null;
								break done;
							}
						} catch (Throwable t) {
							reply.recycle();
							data.recycle();
							throw t;
						}
						asBinder = (setDefaultImpl + 47) % 128;
						try {
							permissionGroupInfo = PermissionGroupInfo.CREATOR.createFromParcel(reply);
							break done;
						} catch (Throwable t) {
							reply.recycle();
							data.recycle();
							throw t;
						}
					}
					reply.recycle();
					data.recycle();
					return permissionGroupInfo;
				} catch (Throwable undeclared) {
					throw rethrow$(undeclared);
				}
			}

			@Override
			public int checkPermission(String permName, String pkgName, int userId) throws RemoteException {
				try {
					int counter = setDefaultImpl + 79;
					asBinder = counter % 128;
					int parity = counter % 2;
					int zero = 0;
					Parcel data;
					Parcel reply;
					readReply: {
						if (parity == 0) {
							data = Parcel.obtain();
							reply = Parcel.obtain();
							try {
								// The write order permName, pkgName, userId must match what the
								// remote side reads.
								data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
								data.writeString(permName);
								data.writeString(pkgName);
								data.writeInt(userId);
								if (asInterface.transact(36, data, reply, 0)) {
									break readReply;
								}
							} catch (Throwable t) {
								reply.recycle();
								data.recycle();
								throw t;
							}
						} else {
							data = Parcel.obtain();
							reply = Parcel.obtain();
							try {
								data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
								data.writeString(permName);
								data.writeString(pkgName);
								data.writeInt(userId);
								if (asInterface.transact(34, data, reply, 0)) {
									break readReply;
								}
							} catch (Throwable t) {
								reply.recycle();
								data.recycle();
								throw t;
							}
						}
						int fallbackCounter = asBinder + 73;
						setDefaultImpl = fallbackCounter % 128;
						int fallbackParity = fallbackCounter % 2;
						int result;
						try {
							if ((fallbackParity != 0 ? 61 : 95) != 61) {
								// When there is no default implementation, the plain int result is
								// read from the reply.
								if ((Activity.getDefaultImpl() == null ? 1 : zero) == 1) {
									break readReply;
								}
							} else {
								ActivityTransitionCoordinator defaultImpl = Activity.getDefaultImpl();
								int length = ((Object[]) null).length;
								if ((defaultImpl != null ? 24 : 74) != 24) {
									break readReply;
								}
							}
							result = Activity.getDefaultImpl().checkPermission(permName, pkgName, userId);
						} catch (Throwable t) {
							reply.recycle();
							data.recycle();
							throw t;
						}
						reply.recycle();
						data.recycle();
						int exitCounter = asBinder + 107;
						setDefaultImpl = exitCounter % 128;
						if (exitCounter % 2 != 0) {
							int length = ((Object[]) null).length;
							return result;
						}
						return result;
					}
					int result;
					try {
						// The result is a bare int with no null flag, so it is read directly after
						// the exception header.
						reply.readException();
						result = reply.readInt();
					} catch (Throwable t) {
						reply.recycle();
						data.recycle();
						throw t;
					}
					reply.recycle();
					data.recycle();
					int readCounter = asBinder + 21;
					setDefaultImpl = readCounter % 128;
					if (readCounter % 2 != 0) {
						((Application) null).super$hashCode();
						return result;
					}
					return result;
				} catch (Throwable undeclared) {
					throw rethrow$(undeclared);
				}
			}

			@Override
			public int checkUidPermission(String permName, int uid, String pkgName) throws RemoteException {
				try {
					Parcel data = Parcel.obtain();
					Parcel reply = Parcel.obtain();
					readReply: {
						try {
							data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
							// The argument order differs from checkPermission: the uid sits
							// between the two strings, matching this method's own signature.
							data.writeString(permName);
							data.writeInt(uid);
							data.writeString(pkgName);
							// Code 35 selects checkUidPermission. When it is handled, the int
							// result is read from the reply.
							if ((!asInterface.transact(35, data, reply, 0) ? 15 : 35) == 35) {
								break readReply;
							}
						} catch (Throwable t) {
							reply.recycle();
							data.recycle();
							throw t;
						}
						setDefaultImpl = (asBinder + 89) % 128;
						try {
							// With no default implementation, the reply is still read for the int
							// result.
							if ((Activity.getDefaultImpl() != null ? 68 : 45) == 45) {
								break readReply;
							}
						} catch (Throwable t) {
							reply.recycle();
							data.recycle();
							throw t;
						}
						int counter = setDefaultImpl + 79;
						asBinder = counter % 128;
						int parity = counter % 2;
						int result;
						fallbackDone: {
							evenCounter: {
								try {
									if (parity == 0) {
										result = Activity.getDefaultImpl().checkUidPermission(permName, uid, pkgName);
										break evenCounter;
									}
									result = Activity.getDefaultImpl().checkUidPermission(permName, uid, pkgName);
								} catch (Throwable t) {
									reply.recycle();
									data.recycle();
									throw t;
								}
								reply.recycle();
								data.recycle();
								break fallbackDone;
							}
							reply.recycle();
							data.recycle();
							int length = ((Object[]) null).length;
						}
						int exitCounter = setDefaultImpl + 87;
						asBinder = exitCounter % 128;
						if ((exitCounter % 2 == 0 ? 21 : 58) != 21) {
							return result;
						}
						int length = ((Object[]) null).length;
						return result;
					}
					int result;
					try {
						reply.readException();
						result = reply.readInt();
					} catch (Throwable t) {
						reply.recycle();
						data.recycle();
						throw t;
					}
					reply.recycle();
					data.recycle();
					return result;
				} catch (Throwable undeclared) {
					throw rethrow$(undeclared);
				}
			}

			@Override
			public ResolveInfo resolveIntent(Intent intent, String resolvedType, int flags, int userId)
					throws RemoteException {
				try {
					Parcel data = Parcel.obtain();
					Parcel reply = Parcel.obtain();
					int one;
					writeIntent: {
						try {
							data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
							one = 1;
							// A null intent is sent as a lone 0 flag. A non-null one is preceded
							// by a 1 flag and written with flags 0.
							if (intent == null) {
								data.writeInt(0);
								break writeIntent;
							}
						} catch (Throwable t) {
							reply.recycle();
							data.recycle();
							throw t;
						}
						setDefaultImpl = (asBinder + 113) % 128;
						try {
							data.writeInt(1);
							intent.writeToParcel(data, 0);
						} catch (Throwable t) {
							reply.recycle();
							data.recycle();
							throw t;
						}
					}
					ResolveInfo info;
					done: {
						try {
							data.writeString(resolvedType);
							data.writeInt(flags);
							data.writeInt(userId);
							// Only an unhandled transaction with a default implementation present
							// is delegated. Every other outcome, including an unhandled one with
							// no default, reads the reply.
							if (!asInterface.transact(36, data, reply, 0)
									&& (Activity.getDefaultImpl() != null ? 0 : 1) == 0) {
								info = Activity.getDefaultImpl().resolveIntent(intent, resolvedType, flags, userId);
								break done;
							}
							reply.readException();
							// A 0 flag means nothing resolved, and null is returned.
							if ((reply.readInt() == 0 ? 0 : one) == 0) {
								info = null;
								break done;
							}
						} catch (Throwable t) {
							reply.recycle();
							data.recycle();
							throw t;
						}
						asBinder = (setDefaultImpl + 119) % 128;
						try {
							// The ResolveInfo is read only after the flag, from the current reply
							// position.
							info = ResolveInfo.CREATOR.createFromParcel(reply);
						} catch (Throwable t) {
							reply.recycle();
							data.recycle();
							throw t;
						}
					}
					reply.recycle();
					data.recycle();
					return info;
				} catch (Throwable undeclared) {
					throw rethrow$(undeclared);
				}
			}
		}
	}
}
