/*
 * Serves a small HTTP/1.1 site, one request per connection, for downloading and restoring backups
 * from a browser on the home network. handleClient checks the client address with lanFilter, reads
 * the request, and rejects paths outside basePath and oversized bodies. It then picks a handler by
 * route and method: the page, the backup download, status, preview or restore, each answered
 * through writeResponse with Connection: close. BackupService supplies the backup text, the
 * playlists for a preview, restore handling and the status JSON. The page's script drives the
 * order of calls: preview the chosen file, post the restore, then poll status until it settles.
 */
package app.playlist;

import android.util.Log;

import app.crash.CrashReporter;
import app.util.LanCheckReference;
import app.util.PrefsWriter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/** Small web page on the home network for downloading a backup of this TV and restoring one onto it. */
public final class BackupServer implements Runnable {

    /** Routes under the base path; a known route asked with the wrong method gets 405 instead of 404. */
    public static final Set ROUTES = O3.I_2.a0(new String[]{"", "/backup", "/status", "/preview", "/restore"});

    /**
     * The script builds every link and request from its own path with trailing slashes removed, so
     * the page works at the base path with or without a final slash. It posts the file text to
     * /preview and shows one login box per returned playlist. The restore button is enabled only
     * when each playlist keeps its login or has a username or link typed. It then posts backup,
     * logins and mode to /restore and polls /status every 2000 ms. The browser refuses files over
     * 4,194,304 bytes, and maxBody is 65,536 bytes above that, leaving room for the logins and
     * mode the restore body adds.
     */
    public static final String PAGE_HTML = "<!doctype html><html><head><meta charset=utf-8>"
        + "<meta name=viewport content=\"width=device-width,initial-scale=1\"><title>TYTV backup</title>"
        + "<style>body{font-family:sans-serif;background:#040A1E;color:#EFF3FF;margin:0;padding:18px;"
        + "max-width:640px}h1{color:#3DC8FF;font-size:22px;margin:0 0 6px}h2{font-size:16px;margin:14px 0 4px}"
        + "label{display:block;margin:10px 0 4px;color:#8FA6D6;font-size:14px}"
        + "input[type=text],input[type=password],input[type=url]{width:100%;box-sizing:border-box;padding:12px;"
        + "border-radius:10px;border:1px solid #1E6BFF;background:#0D2148;color:#fff;font-size:16px}"
        + "input[type=file]{width:100%;margin:8px 0;color:#EFF3FF;font-size:15px}"
        + "input:disabled{opacity:.45}button,.btn{display:block;margin-top:12px;width:100%;box-sizing:border-box;"
        + "padding:14px;border:0;border-radius:12px;background:#1E6BFF;color:#fff;font-size:17px;"
        + "font-weight:bold;text-align:center;text-decoration:none}"
        + "button:disabled{background:#26324F;color:#7f8db0}.alt{background:#12407F}"
        + "fieldset{border:1px solid #12407F;border-radius:12px;margin:14px 0 0;padding:12px}"
        + "legend{color:#3DC8FF;font-weight:bold}.err{color:#FF4D6D}.ok{color:#5BE39A}"
        + "small,.dim{color:#8FA6D6;font-size:13px}.pl{border-top:1px solid #12407F;margin-top:10px;padding-top:6px}"
        + ".row{display:flex;align-items:center;gap:8px;margin:8px 0;color:#EFF3FF;font-size:15px}"
        + ".row input{width:20px;height:20px}</style></head>\n"
        + "<body><h1>TYTV \u00b7 Backup &amp; Restore</h1>"
        + "<small>This page only works on your home network, and only while the Backup &amp; Restore "
        + "screen is open on the TV.</small>\n"
        + "<fieldset><legend>1 \u00b7 Download a backup of this TV</legend>\n"
        + "<a class=btn id=full>Full backup (with logins)</a>"
        + "<small>For your own TVs. Keep the file private: it holds your provider usernames and "
        + "passwords.</small>\n"
        + "<a class=\"btn alt\" id=tpl>Template (no logins)</a>"
        + "<small>Favorites, lists, groups, folders and settings, with no username, password or "
        + "playlist link in it. The login is typed when it is restored.</small>\n"
        + "</fieldset>\n"
        + "<fieldset><legend>2 \u00b7 Restore a backup onto this TV</legend>\n"
        + "<label>Choose a .tytv.json file</label><input type=file id=file accept=\".json,application/json\">\n"
        + "<div id=sum></div><div id=pls></div>\n"
        + "<div id=modes style=\"display:none\">"
        + "<label class=row><input type=radio name=mode value=merge checked> Merge into this TV "
        + "(nothing is deleted)</label>\n"
        + "<label class=row><input type=radio name=mode value=replace> Replace settings (the file's "
        + "favorites, groups and settings replace this TV's; playlists are never deleted)</label>"
        + "</div>\n"
        + "<button id=go disabled>Restore to TV</button><p id=msg></p></fieldset>\n"
        + "<script>\n"
        + "(function(){\n"
        + "var base=location.pathname.replace(/\\/+$/,''),text=null,info=null,rows=[],timer=null;\n"
        + "function el(t,c,s){var e=document.createElement(t);if(c)e.className=c;if(s!=null)e.textContent=s;"
        + "return e}\n"
        + "function id(x){return document.getElementById(x)}\n"
        + "id('full').href=base+'/backup?mode=full';id('tpl').href=base+'/backup?mode=template';\n"
        + "function say(s,c){var m=id('msg');m.className=c||'';m.textContent=s}\n"
        + "function post(path,body,done){var x=new XMLHttpRequest();x.open('POST',base+path);"
        + "x.setRequestHeader('Content-Type','application/json');\n"
        + "x.onload=function(){var j=null;try{j=JSON.parse(x.responseText)}catch(e){}"
        + "done(j||{ok:false,error:'The TV did not answer as expected.'})};\n"
        + "x.onerror=function(){done({ok:false,error:'Could not reach the TV. Is the Backup & Restore "
        + "screen still open?'})};x.send(body)}\n"
        + "function field(box,label,type,ph){box.appendChild(el('label',null,label));"
        + "var i=el('input');i.type=type;i.autocapitalize='off';i.autocomplete='off';i.spellcheck=false;"
        + "if(ph)i.placeholder=ph;i.oninput=check;box.appendChild(i);return i}\n"
        + "function check(){var ok=!!info;for(var i=0;i<rows.length;i++){var r=rows[i];"
        + "var keep=r.keep&&r.keep.checked;\n"
        + "if(r.user){r.user.disabled=r.pass.disabled=r.server.disabled=keep}"
        + "if(r.url)r.url.disabled=keep;\n"
        + "if(!keep){if(r.user&&!r.user.value.trim())ok=false;"
        + "if(r.url&&!r.url.value.trim())ok=false}}\n"
        + "id('go').disabled=!ok}\n"
        + "function show(j){info=j;rows=[];var s=id('sum'),p=id('pls');s.textContent='';p.textContent='';\n"
        + "s.appendChild(el('h2',null,(j.mode=='template'?'Template':'Full backup')+"
        + "(j.appVersion?' from TYTV '+j.appVersion:'')));\n"
        + "s.appendChild(el('div','dim',j.playlists.length+' playlist(s) \u00b7 '+j.favChannels+" 
        + "' favorite channels in '+j.favLists+' list(s) \u00b7 '+j.hidden+' hidden \u00b7 '+"
        + "j.folders+' folder(s) \u00b7 '+j.groupRenames+' renamed group(s) \u00b7 '+j.settings+"
        + "' settings \u00b7 '+j.profiles+' profile(s)'));\n"
        + "if(j.lockedGroups>0)s.appendChild(el('div','dim',j.lockedGroups+' locked group(s). The PIN "
        + "itself is not in a backup: set it again on the TV.'));\n"
        + "for(var i=0;i<j.playlists.length;i++){var q=j.playlists[i],box=el('div','pl'),r={id:q.id};\n"
        + "box.appendChild(el('h2',null,q.name+' ('+(q.type=='XTREAM'?'Xtream':'M3U link')+')'));\n"
        + "if(q.server)box.appendChild(el('div','dim',q.server));\n"
        + "var can=q.hasLogin||q.tvHasLogin;\n"
        + "if(can){var l=el('label','row');r.keep=el('input');r.keep.type='checkbox';r.keep.checked=true;"
        + "r.keep.onchange=check;l.appendChild(r.keep);\n"
        + "l.appendChild(document.createTextNode(q.hasLogin?' Keep the login in the file':"
        + "' Keep the login this TV already has'));box.appendChild(l)}\n"
        + "else box.appendChild(el('div','err','No login in this file: type this customer\u2019s "
        + "login.'));\n"
        + "if(q.type=='XTREAM'){r.user=field(box,'Username','text');r.pass=field(box,'Password','text');"
        + "r.server=field(box,'Server (leave empty to keep it)','url',q.server||'http://host:port')}\n"
        + "else{r.url=field(box,'Playlist link (M3U URL)','url','http://')}\n"
        + "rows.push(r);p.appendChild(box)}\n"
        + "id('modes').style.display='block';check()}\n"
        + "id('file').onchange=function(){info=null;text=null;rows=[];id('sum').textContent='';"
        + "id('pls').textContent='';id('modes').style.display='none';check();\n"
        + "var f=this.files&&this.files[0];if(!f)return;"
        + "if(f.size>4194304){say('That file is too big to be a TYTV backup.','err');return}\n"
        + "var rd=new FileReader();rd.onload=function(){text=String(rd.result);say('Checking the file\u2026');\n"
        + "post('/preview',text,function(j){if(!j.ok){say(j.error||'That file cannot be used.','err');"
        + "return}say('');show(j)})};\n"
        + "rd.onerror=function(){say('Could not read that file.','err')};rd.readAsText(f)};\n"
        + "id('go').onclick=function(){if(!info||!text)return;var logins={};\n"
        + "for(var i=0;i<rows.length;i++){var r=rows[i];if(r.keep&&r.keep.checked)logins[r.id]={keep:true};\n"
        + "else if(r.user)logins[r.id]={username:r.user.value.trim(),password:r.pass.value,"
        + "server:r.server.value.trim()};else logins[r.id]={url:r.url.value.trim()}}\n"
        + "var mode=document.querySelector('input[name=mode]:checked').value,backup;"
        + "try{backup=JSON.parse(text)}catch(e){say('That file cannot be used.','err');return}\n"
        + "id('go').disabled=true;say('Sending to the TV\u2026');\n"
        + "post('/restore',JSON.stringify({backup:backup,logins:logins,mode:mode}),function(j){"
        + "if(!j.ok){say(j.error||'The TV refused that.','err');check();return}\n"
        + "say(j.msg||'Now press OK on the TV remote to apply.','ok');"
        + "if(timer)clearInterval(timer);timer=setInterval(poll,2000)})};\n"
        + "function poll(){var x=new XMLHttpRequest();x.open('GET',base+'/status');x.onload=function(){"
        + "var j=null;try{j=JSON.parse(x.responseText)}catch(e){}if(!j)return;\n"
        + "if(j.state=='confirm')say(j.msg||'Now press OK on the TV remote to apply.','ok');\n"
        + "else if(j.state=='applying')say(j.msg||'Restoring\u2026');\n"
        + "else{clearInterval(timer);timer=null;say(j.msg||'',j.state=='done'?'ok':'err');check()}};"
        + "x.onerror=function(){clearInterval(timer);timer=null};x.send()}\n"
        + "})();\n"
        + "</script></body></html>";

    /** Largest request body accepted (4 MB plus 64 KB). A bigger one is refused with 413. */
    public final int maxBody = 4_259_840;

    /**
     * Source of the backup text (store), the playlist list used by previews, restore handling and
     * the status JSON that the routes return.
     */
    public final BackupService service;
    /**
     * Called with the client's address before any request bytes are read; a false result ends the
     * connection with 403.
     */
    public final Function1 lanFilter;
    /**
     * Run by stop, and only when the server was running when stop was called.
     */
    public final Function0 onStop;
    /** Path segment this server answers on; every other path gets 404. */
    public final String basePath = Network2.randomCode();
    /**
     * 10 × 60,000 = 600,000 ms, the same unit as lastActivity.
     */
    public final long timeoutMs = 10 * 60_000L;

    /**
     * These fields are volatile because more than one thread reads them; stop reads running to
     * decide whether onStop runs, then clears it.
     */
    public volatile boolean running;
    public volatile ServerSocket serverSocket;
    public volatile int port;
    /**
     * Wall-clock milliseconds of the last request that passed the path check.
     */
    public volatile long lastActivity;

    /**
     * lanFilter refers to Network2's isPrivateAddress, which takes an InetAddress and returns a boolean, as
     * the method descriptor passed to LanCheckReference records.
     */
    public BackupServer(BackupService service, Function0 onStop){
        this.service = service;
        this.onStop = onStop;
        lanFilter = new LanCheckReference(1, null, Network2.class, "isPrivateAddress",
            "isPrivateAddress(Ljava/net/InetAddress;)Z", 0, 1);
    }

    /**
     * Writes the status line, headers and body, then flushes. Content-Length counts UTF-8 bytes,
     * not characters: a body of "é" is 1 character but 2 bytes. extraHeaders goes in unchanged
     * before the Connection line, so each header in it must end with \r\n, as the
     * Content-Disposition header does; pass "" for none.
     */
    public static final void writeResponse(OutputStream out, String status, String body, String contentType,
                                           String extraHeaders) throws IOException {
        Charset charset = Charsets.UTF_8;
        byte[] bytes = body.getBytes(charset);
        byte[] head = ("HTTP/1.1 " + status + "\r\nContent-Type: " + contentType + "\r\nContent-Length: " + bytes.length
                + "\r\nCache-Control: no-store\r\nX-Frame-Options: DENY\r\nX-Content-Type-Options: nosniff\r\nReferrer-Policy: no-referrer\r\n"
                + extraHeaders + "Connection: close\r\n\r\n").getBytes(charset);
        out.write(head);
        out.write(bytes);
        out.flush();
    }

    /** Writes a response without extra headers; when bit 8 of flags is set the body is sent as plain text. */
    public static void reply(OutputStream out, String status, String body, String contentType, int flags) throws IOException {
        // Example: flags 24 gives 24 & 8 = 8, so contentType is ignored and may be null, as the
        // 403, 404 and 405 calls pass it. Flags 16 gives 16 & 8 = 0, so the given contentType is
        // kept.
        writeResponse(out, status, body, (flags & 8) != 0 ? "text/plain; charset=utf-8" : contentType, "");
    }

    /**
     * Handles exactly one request and returns without closing the socket. The 15 s timeout applies
     * to each blocking read, and a read that times out throws out of this method, because only the
     * handler code further down is wrapped in a catch.
     */
    public final void handleClient(Socket socket) throws IOException {
        socket.setSoTimeout(15_000);
        OutputStream out = socket.getOutputStream();

        // The address is checked before anything is read from the socket, so a client outside the
        // home network is refused without its request ever being parsed.
        if(!(Boolean)lanFilter.invoke(socket.getInetAddress())){ reply(out,"403 Forbidden","Home network only",null,24); return; }

        BufferedInputStream in = new BufferedInputStream(socket.getInputStream());
        // On null, no reply is written at all.
        HttpRequest request = Network2.readHttpResponse(in, maxBody);
        if(request==null) return;

        // Only the base path and the pages under it are served.
        String path = k4.k_2.r1(k4.k_2.k1((String)request.path,'?'), '/');
        // Any other path gets 404 before lastActivity is touched, so requests to other paths never
        // count as activity.
        if(!Intrinsics.areEqual(path, "/"+basePath) && !k4.r_2.x0(path, "/"+basePath+"/", false)){
            reply(out,"404 Not Found","Not found",null,24); return;
        }
        lastActivity = System.currentTimeMillis();

        // The test is strict, so a body of exactly maxBody bytes is still accepted.
        if(request.contentLength > maxBody){
            // Read away up to 32 MB of the oversized body before refusing it.
            try {
                // Each stalled read during the drain gives up after 2 s instead of 15 s.
                socket.setSoTimeout(2_000);
                byte[] buf = new byte[65536];
                // Example: Content-Length 5,000,000 leaves 5,000,000 − 4,259,840 = 740,160 bytes
                // to read. Any excess beyond 32 MB is left unread.
                long left = Math.min((long)request.contentLength - maxBody, 32L*1024*1024);
                while(left>0){
                    int got = in.read(buf, 0, (int)Math.min(buf.length, left));
                    // End of stream stops the drain early; the 413 is still sent.
                    if(got<0) break;
                    left -= got;
                }
            } catch(Throwable e){ android.support.v4.media.session.b_2.I(e); }
            // The body is JSON in the shape the page's post handler reads, so it shows the error
            // text. A timeout or failure while draining is caught above and also ends here.
            reply(out,"413 Payload Too Large",
                "{\"ok\":false,\"error\":\"That file is too big to be a TYTV backup.\"}",
                "application/json; charset=utf-8",16);
            return;
        }

        // The query parameters become params; /backup is the only route that reads one, mode.
        String query = k4.k_2.g1((String)request.path,'?',"");
        Iterable parts = k4.k_2.d1(query,new char[]{'&'});
        ArrayList pairs = new ArrayList();
        for(Object part:parts) {
            if(k4.k_2.C0((String)part, '=')){
                pairs.add(part);
            }
        }
        int capacity = O3.D_2.K(O3.q_2.Y(pairs, 10));
        // Capacity is never below 16. Because LinkedHashMap.put replaces an existing key, a
        // repeated key keeps its last value: mode=full&mode=template gives a template.
        LinkedHashMap params = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for(String param:(ArrayList<String>)pairs) {
            Object decoded;
            try {
                // URLDecoder turns + into a space and throws IllegalArgumentException on a
                // malformed escape such as %G1; that exception is what the catch handles.
                String key = URLDecoder.decode(k4.k_2.k1(param, '='), "UTF-8");
                String value = URLDecoder.decode(k4.k_2.g1(param, '=', param), "UTF-8");
                decoded = new N3.h_2(key, value);
            } catch(Throwable e){
                decoded = android.support.v4.media.session.b_2.I(e);
            }
            // A parameter that cannot be decoded counts as an empty one.
            N3.h_2 empty = new N3.h_2("", "");
            // A pair that fails to decode lands under the key "", so it can never be taken for
            // mode.
            if(decoded instanceof N3.j_2){
                decoded = empty;
            }
            N3.h_2 pair = (N3.h_2)decoded;
            params.put(pair.j, pair.k);
        }

        // route is compared with the names in ROUTES; the page itself is the empty route.
        String route = k4.k_2.X0(path, "/"+basePath);

        try {
            // A branch needs both route and method to match, and the first match wins.
            if(Intrinsics.areEqual(route,"") && Intrinsics.areEqual(request.method,"GET")){
                reply(out,"200 OK",PAGE_HTML,"text/html; charset=utf-8",16);
            } else if(Intrinsics.areEqual(route,"/backup") && Intrinsics.areEqual(request.method,"GET")){
                // Any mode other than exactly template, including none, gives the full backup.
                boolean template = Intrinsics.areEqual(params.get("mode"),"template");
                String content = (String)service.backupFunction.invoke(template);
                // Locale.US keeps the yyyyMMdd digits in ASCII whatever the device language is.
                String name0 = "tytv-backup-"+new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date(System.currentTimeMillis()))+".tytv.json";
                String name = template ? k4.k_2.Z0(name0,".tytv.json")+"-template.tytv.json" : name0;
                // Content-Disposition makes the browser save the JSON as a file called name
                // instead of showing it.
                writeResponse(out,"200 OK",content,"application/json; charset=utf-8","Content-Disposition: attachment; filename=\""+name+"\"\r\n");
            } else if(Intrinsics.areEqual(route,"/status") && Intrinsics.areEqual(request.method,"GET")){
                // After a restore is accepted, the page polls this every 2000 ms and stops once
                // the state is neither confirm nor applying.
                reply(out,"200 OK",service.statusJson(),"application/json; charset=utf-8",16);
            } else if(Intrinsics.areEqual(route,"/preview") && Intrinsics.areEqual(request.method,"POST")){
                String body = (String)request.body;
                String preview;
                try {
                    // Parses the uploaded text and passes the result, with the list from
                    // service.playlists, to preview. The page builds its counts and login rows
                    // from the returned fields.
                    preview = BackupCodec.INSTANCE.previewJson(BackupCodec.INSTANCE.parseBackup(body), (List)service.listSource.invoke()).toString();
                } catch(PlaylistException e){
                    String message = e.getMessage();
                    preview = BackupService.errorJson(message != null ? message : "");
                } catch(Throwable e){
                    preview = BackupService.errorJson("That file cannot be used.");
                }
                reply(out,"200 OK",preview,"application/json; charset=utf-8",16);
            } else if(Intrinsics.areEqual(route,"/restore") && Intrinsics.areEqual(request.method,"POST")){
                // The page sends backup, logins and mode here. It shows the returned message, and
                // if ok is true it starts polling /status.
                reply(out,"200 OK",service.submit((String)request.body),"application/json; charset=utf-8",16);
            } else {
                // Example: POST /backup or GET /preview is a known route with the wrong method and
                // gets 405 with an empty body, while GET /other gets 404.
                if(ROUTES.contains(route)){
                    reply(out,"405 Method Not Allowed","",null,24);
                } else {
                    reply(out,"404 Not Found","Not found",null,24);
                }
            }
        } catch(Throwable e){
            // A failure in any route, including while writing its response, is logged and
            // reported, then answered with a JSON 500.
            Log.w("TYTV", "caught in ".concat("backup server"), e);
            PrefsWriter.logCaught(e, "backup server: ", CrashReporter.INSTANCE, "caught");
            reply(out,"500 Internal Server Error",
                "{\"ok\":false,\"error\":\"TYTV could not do that. Try again.\"}",
                "application/json; charset=utf-8",16);
        }
        // Stamped again after the reply, so the time marks when a long request finished, not only
        // when it arrived.
        lastActivity = System.currentTimeMillis();
    }

    /**
     * The accept loop that Task kind 5 runs on the server's thread, over the socket the starter
     * stored: one request per connection, until stop() or timeoutMs without a request. The
     * socket's 500 ms accept timeout lets the loop see both.
     */
    @Override
    public final void run(){
        ServerSocket socket = serverSocket;
        while(running && socket != null){
            if(System.currentTimeMillis() - lastActivity > timeoutMs){ stop(); return; }
            try(Socket client = socket.accept()){
                handleClient(client);
            } catch(java.net.SocketTimeoutException idle){
                // no client this half second
            } catch(Throwable e){
                // a closed socket ends the loop through running; a failed client is dropped
                android.support.v4.media.session.b_2.I(e);
            }
        }
    }

    /**
     * Safe to call more than once in a row: onStop runs only when running was true on entry, and
     * the second call finds it false.
     */
    public final void stop(){
        boolean was = running;
        running = false;

        try {
            ServerSocket s = serverSocket;
            // Closing the listening socket makes any accept() blocked on it throw SocketException.
            if(s!=null) s.close();
        } catch(Throwable e){ android.support.v4.media.session.b_2.I(e); }

        // Cleared after the close, so a later stop finds no socket to close.
        serverSocket = null;
        if(was) onStop.invoke();
    }
}
