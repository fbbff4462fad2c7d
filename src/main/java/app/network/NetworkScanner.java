/*
 * Finds hosts on the Wi-Fi network in a background AsyncTask and hands them to a ScanListener.
 * startScan launches a ScanTask, whose doInBackground reads the device and gateway addresses from
 * DHCP and sends one NetBIOS datagram. It then listens three seconds for mDNS HTTP services, and
 * then probes every address from .1 to .254 under the device's last-octet prefix with a pool of 20
 * threads. Hosts from mDNS and from the probes go into one shared list, guarded by its own lock
 * and keyed by IP text so each address appears once. Progress percentages and the final list reach
 * the listener through AsyncTask's main-thread callbacks.
 */
package app.network;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.channels.DatagramChannel;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.jmdns.JmDNS;
import javax.jmdns.ServiceEvent;
import javax.jmdns.ServiceInfo;
import javax.jmdns.ServiceListener;

/**
 * Holds only static members and nested types; all scanning state lives in each ScanTask.
 */
public abstract class NetworkScanner {

    // destino da sonda NetBIOS (broadcast da rede); testes podem apontar para 127.0.0.1
    public static String netbiosAddress = "255.255.255.255";

    /**
     * Both callbacks are invoked from the task's main-thread hooks, and only when a listener was
     * given.
     */
    public interface ScanListener {
        /**
         * Receives the task's own list object, holding any mix of mDNS and probe results, possibly
         * empty.
         */
        void onDevicesFound(List<HostDevice> devices);
        /**
         * Receives whole percentages from 0 to 100 as subnet probe results are collected.
         */
        void onProgress(int percent);
    }

    /**
     * Runs on AsyncTask's shared thread pool instead of the serial default executor, so it runs
     * alongside other tasks. The returned task can be cancelled; cancellation is checked between
     * subnet probes.
     */
    public static ScanTask startScan(Context context, ScanListener listener) {
        ScanTask task = new ScanTask(context, listener);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        return task;
    }

    public static class ScanTask extends AsyncTask<Void, Integer, List<HostDevice>> {

        private final Context appContext;
        private final ScanListener listener;
        /**
         * Shared by JmDNS callback threads and the collecting loop in scanSubnet. Every add
         * happens under synchronized(devices), and this same object is the task's result.
         */
        private final List<HostDevice> devices = new ArrayList<>();
        /**
         * Set in discoverMdnsDevices and closed at the end of doInBackground; it stays null if
         * JmDNS creation throws, and then the close is skipped.
         */
        private JmDNS mdnsService;

        ScanTask(Context context, ScanListener listener) {
            // Only the application context is kept, so a passed-in Activity is not held while the
            // task runs.
            this.appContext = context.getApplicationContext();
            this.listener = listener;
        }

        // protocolo Netbios
        private void sendNetbiosProbe() {
            // The datagram is sent and the channel closed, also when sending fails; no reply is
            // read here.
            try (DatagramChannel channel = DatagramChannel.open()) {
                channel.configureBlocking(false);
                String probe = "NETBIOS_DISCOVER";
                // 50 bytes leaves room for the probe text; flip sets the limit to the bytes
                // actually written, so only those 16 bytes are sent, not the whole buffer.
                ByteBuffer buffer = ByteBuffer.allocate(50);
                buffer.put(probe.getBytes());
                buffer.flip();
                // Port 137 is the NetBIOS name service port; the host comes from netbiosAddress,
                // the network-wide broadcast by default.
                InetSocketAddress dest = new InetSocketAddress(InetAddress.getByName(netbiosAddress), 137);
                channel.send(buffer, dest);
            } catch (IOException e) {
                Log.e("NetworkScanner", "Broadcast NetBIOS falhou", e);
            }
        }

        // para verificar se o ip ja existe na lista
        private boolean containsIp(List<HostDevice> list, String ip) {
            // Linear scan using TextUtils.equals, which also treats two nulls as equal. Callers
            // hold the lock on devices around it, so the check and the following add happen as one
            // step.
            for (HostDevice d : list) {
                if (TextUtils.equals(d.ipAddress, ip)) return true;
            }
            return false;
        }

        // protocolo mDNS
        private void discoverMdnsDevices(String myIp) {
            try {
                // Binding to the device's own address puts JmDNS on the interface carrying it. A
                // failure here goes to the catch below and leaves mdnsService null.
                mdnsService = JmDNS.create(InetAddress.getByName(myIp));
                // Only services of type _http._tcp in the local domain are reported, so devices
                // advertising nothing else are not found here. The three-second sleep below is the
                // collection window, but the listener stays registered until the close in
                // doInBackground.
                mdnsService.addServiceListener("_http._tcp.local.", new ServiceListener() {
                    @Override
                    public void serviceAdded(ServiceEvent event) {
                        // An added event carries no addresses, so resolution is requested; the 1
                        // ms timeout returns at once, and the answer arrives later through
                        // serviceResolved.
                        mdnsService.requestServiceInfo(event.getType(), event.getName(), 1L);
                    }

                    // Removals are ignored, so a host that leaves during the scan stays in the
                    // list.
                    @Override
                    public void serviceRemoved(ServiceEvent event) {

                    }

                    @Override
                    public void serviceResolved(ServiceEvent event) {
                        ServiceInfo info = event.getInfo();
                        // Resolved events without service info are dropped.
                        if (info == null) return;
                        String[] addrs = info.getHostAddresses();
                        if (addrs != null && addrs.length > 0) {
                            // Only the first listed address is kept, and that string is the
                            // de-duplication key against the subnet probes.
                            String ip = addrs[0];
                            // Callbacks run on JmDNS threads, concurrently with scanSubnet's
                            // collecting loop, hence the shared lock.
                            synchronized (devices) {
                                if (!containsIp(devices, ip)) {
                                    HostDevice dev = new HostDevice();
                                    dev.ipAddress = ip;
                                    dev.hostName = info.getServer();
                                    // mDNS hits are never flagged as this device or the gateway.
                                    // Because scanSubnet skips IPs already present, an mDNS entry
                                    // for the gateway keeps isGateway false.
                                    dev.isMine = false;
                                    dev.isGateway = false;
                                    devices.add(dev);
                                }
                            }
                        }
                    }
                });

               //3 segundos para coletar resultado
                Thread.sleep(3000);

            } catch (Exception e) {
                // Failures in JmDNS setup and an interrupted sleep both land here; the scan then
                // goes on to the subnet probes.
                Log.e("NetworkScanner", "Erro ao descobrir mDNS", e);
            }
        }

        /**
         * Only the last octet will vary, so the scan covers 254 addresses whatever the real
         * netmask is. With no dot the whole string is returned, and the numbers are appended
         * straight to it.
         */
        private String subnetPrefix(String ip) {
            // devolve "192.168.0." de "192.168.0.42"
            int lastDot = ip.lastIndexOf('.');
            if (lastDot == -1) return ip;
            return ip.substring(0, lastDot + 1);
        }

        private String formatIp(int ip) {
            return String.format("%d.%d.%d.%d",
                    (ip & 0xff),
                    (ip >> 8) & 0xff,
                    (ip >> 16) & 0xff,
                    (ip >> 24) & 0xff);
        }

        // usa o ICMP (InetAddress.isReachable())
        private HostDevice probeHost(String ip, String gateway, String myIp) throws UnknownHostException {
            // Returns null for a host that does not answer. For one that does, the name comes from
            // a reverse lookup, which gives back the IP text when no name is found, and both flags
            // compare address strings.
            if (pingHost(ip)) {
                HostDevice device = new HostDevice();
                device.ipAddress = ip;
                // The reverse lookup runs on the pool thread and can add its own delay for each
                // reachable host.
                device.hostName  = InetAddress.getByName(ip).getCanonicalHostName();
                device.isGateway = TextUtils.equals(gateway, ip);
                device.isMine = TextUtils.equals(myIp, ip);
                return device;
            }
            return null;
        }

        private void scanSubnet(String myIp, String gateway) {
            String prefix = subnetPrefix(myIp);
            // At most 20 probes run at once; each can take up to 2 s of isReachable plus the
            // system ping, so 254 addresses need many rounds.
            ExecutorService pool = Executors.newFixedThreadPool(20);
            List<Future<HostDevice>> futures = new ArrayList<>();

            // Submission stops once cancelled, so futures may hold fewer than 254 entries.
            for (int i = 1; i < 255 && !isCancelled(); i++) {
                final String ip = prefix + i;
                Callable<HostDevice> task = () -> probeHost(ip, gateway, myIp);
                futures.add(pool.submit(task));
            }

            // Results are taken in submission order, each get blocking until that probe ends, so
            // progress follows address order rather than completion order.
            for (int i = 0; i < futures.size() && !isCancelled(); i++) {
                try {
                    HostDevice device = futures.get(i).get();
                    if (device != null) {
                        synchronized (devices) {
                            // An IP already added by mDNS keeps that entry, and this probe result
                            // with its flags is dropped.
                            if (!containsIp(devices, device.ipAddress)) devices.add(device);
                        }
                    }
                } catch (InterruptedException | ExecutionException e) {
                    // A probe that throws, such as on a failed address lookup, arrives as
                    // ExecutionException; it is logged, that address is skipped, and progress
                    // still advances.
                    Log.e("NetworkScanner", "Erro no thread pool", e);
                }
                // Divides by 254 whatever was submitted: i = 126 gives 127/254 × 100 = 50, and the
                // last index, 253, gives 100. Truncation makes the first report 0.
                publishProgress((int)(((i + 1) / 254f) * 100));
            }
            // shutdown lets already submitted probes finish, so after a cancel the remaining
            // probes still run in the pool while nothing waits for them.
            pool.shutdown();
        }

        private boolean pingHost(String ip) {
            try {
                // isReachable uses ICMP only when the process may, otherwise a TCP attempt to port
                // 7. A false result or an IOException therefore falls through to the system ping.
                if (InetAddress.getByName(ip).isReachable(2000)) return true;
                // fallback: ping de sistema se necessario
            } catch (IOException ignored) {}

            Process p = null;
            try {
                // no android denovo
                p = Runtime.getRuntime().exec("/system/bin/ping -c 1 -W 1 " + ip);
                // The command sends one echo request (-c 1) with a one-second wait (-W 1); waitFor
                // blocks this pool thread until ping exits, and exit code 0 means a reply arrived.
                return p.waitFor() == 0;
            } catch (Exception e) {
                Log.e("NetworkScanner", "Erro no ping de sistema: " + ip, e);
            } finally {
                // Destroying the process releases its resources after a normal exit and after an
                // interrupted wait alike.
                if (p != null) p.destroy();
            }
            return false;
        }

        /**
         * Steps run in this order on the background thread: NetBIOS probe, mDNS window, then
         * subnet probes, with mDNS answers still accepted until the close below.
         */
        protected List<HostDevice> doInBackground(Void... voids) {
            WifiManager wm = (WifiManager) appContext.getSystemService(Context.WIFI_SERVICE);
            // Without the Wi-Fi service or DHCP info, the still-empty list is returned and
            // delivered as an empty result.
            if (wm == null) return devices;

            DhcpInfo dhcp = wm.getDhcpInfo();
            if (dhcp == null) return devices;

            String myIp    = formatIp(dhcp.ipAddress);
            String gateway = formatIp(dhcp.gateway);

            // Primeiro: pacote netbios
            sendNetbiosProbe();
            // 2. Segundo: mDNS
            discoverMdnsDevices(myIp);
            // 3. terceiro: ICMP
            scanSubnet(myIp, gateway);

            // Closed only after the subnet scan, so mDNS answers keep arriving throughout it;
            // skipped when JmDNS creation failed.
            if (mdnsService != null) {
                try {
                    mdnsService.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            return devices;
        }

        /**
         * Runs on the main thread with the list from doInBackground. After a cancel AsyncTask
         * calls onCancelled instead, so the listener then gets no result.
         */
        protected void onPostExecute(List<HostDevice> result) {
            super.onPostExecute(result);
            if (listener != null) listener.onDevicesFound(result);
        }

        /**
         * Forwards the percentage published in scanSubnet, on the main thread.
         */
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            if (listener != null && values != null && values.length > 0)
                listener.onProgress(values[0]);
        }
    }
}
