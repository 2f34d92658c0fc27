/*
 * Runs one demonstration per platform area against a started container, printing what each gets
 * back to standard output. main calls the parts one after another; each part fetches its
 * components from UESComponentFactory, either by interface alone or by interface plus a registered
 * name, and the parts share no fields. Several parts reach the server through components named
 * "...WSCAdapter" or through UESProcessController, so they run after the login in security().
 * Where a part opens local processes with forkProcess, it closes them with as many exitProcess
 * calls before it returns normally. Files are read from the directory named by the system property
 * ues.home.
 */
package cz.quararia.platform.example;

import cz.quararia.platform.apt.compiler.JavaCompilerHelper;
import cz.quararia.platform.chart.gauge.dto.UESGaugeAttributes;
import cz.quararia.platform.command.internal.ExceptionMessageProvider;
import cz.quararia.platform.commons.cache.UESCacheManager;
import cz.quararia.platform.commons.jmx.ThroughputStatistic;
import cz.quararia.platform.commons.jmx.ThroughputStatisticEntry;
import cz.quararia.platform.commons.logging.UESLogger;
import cz.quararia.platform.commons.logging.UESLoggerFactory;
import cz.quararia.platform.commons.pcb.internal.UESProcessManager;
import cz.quararia.platform.commons.pcb.monitor.internal.MonitorContext;
import cz.quararia.platform.commons.pcb.monitor.internal.UESProcessMonitor;
import cz.quararia.platform.commons.query.UESQuery;
import cz.quararia.platform.commons.query.UESQueryHelper;
import cz.quararia.platform.commons.query.UESQuerySQLBuilder;
import cz.quararia.platform.commons.query.UESQuerySQLBuilderFactory;
import cz.quararia.platform.commons.query.annotations.UESQueryAttribute;
import cz.quararia.platform.commons.query.jdbc.SQLBuilderJDBCUtil;
import cz.quararia.platform.commons.transaction.UESTransaction;
import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.commons.uri.UESURIConvertor;
import cz.quararia.platform.commons.validation.GroupValidator;
import cz.quararia.platform.commons.validation.TextInputValidator;
import cz.quararia.platform.commons.validation.ValidationRTException;
import cz.quararia.platform.concurrent.UESLock;
import cz.quararia.platform.concurrent.UESLockManager;
import cz.quararia.platform.container.UESComponentFactory;
import cz.quararia.platform.essentials.exception.UESRuntimeException;
import cz.quararia.platform.mail.MailReadHelper;
import cz.quararia.platform.persistence.marshalling.Marshaller;
import cz.quararia.platform.persistence.marshalling.MediaType;
import cz.quararia.platform.process.UESEventType;
import cz.quararia.platform.process.UESProcessController;
import cz.quararia.platform.process.UESProcessExplorer;
import cz.quararia.platform.process.UESProcessState;
import cz.quararia.platform.process.dto.UESMessage;
import cz.quararia.platform.process.dto.UESProcessEvent;
import cz.quararia.platform.process.dto.UESProcessProgress;
import cz.quararia.platform.qos.QoSLimitExceededRTException;
import cz.quararia.platform.script.Script;
import cz.quararia.platform.script.ScriptFactory;
import cz.quararia.platform.security.authn.UESAuthenticationService;
import cz.quararia.platform.security.authn.token.UESPasswordAuthnToken;
import cz.quararia.platform.security.authn.yubikey.UESYubikeyRegistrationTool;
import cz.quararia.platform.security.crypto.CryptographyService;
import cz.quararia.platform.security.uutoken.JWTTokenService;
import cz.quararia.platform.security.uutoken.dto.UUToken;
import cz.quararia.platform.sysc.beregistry.UESBERegistry;
import cz.quararia.platform.sysc.entitytype.UESEntityType;
import cz.quararia.platform.sysc.entitytype.dto.DTOCreateEntityType;
import cz.quararia.platform.sysc.entitytype.xml.internal.EntityTypeDataBuffer;
import cz.quararia.platform.sysc.entitytype.xml.internal.EntityTypeInfoBuffer;
import cz.quararia.platform.sysc.usecase.dto.UESUseCaseRealization;
import cz.quararia.platform.sysc.usecase.internal.xml.UCDataBuffer;
import cz.quararia.platform.sysc.usecase.internal.xml.UCInfoBuffer;
import cz.quararia.platform.sysc.usecase.util.HTTPURLBuilder;
import cz.quararia.platform.sysc.xml.XMLDataReader;
import cz.quararia.platform.sysinfo.SystemInfoProvider;
import cz.quararia.platform.sysinfo.SystemVersionChecker;
import cz.quararia.platform.sysinfo.UESSystemInfoService;
import cz.quararia.platform.sysinfo.dto.SystemMetadata;
import cz.quararia.platform.uwt.menu.dto.DTOMenu;
import cz.quararia.platform.uwt.menu.dto.DTOMenuItem;
import cz.quararia.platform.uwt.menu.xml.MenuDataBuffer;
import cz.quararia.platform.uwt.menu.xml.MenuInfoBuffer;
import cz.quararia.platform.uwt.menu.xml.MenuItemDataBuffer;
import cz.quararia.platform.uwt.menu.xml.MenuItemInfoBuffer;
import cz.quararia.platform.webapp.errorhandling.spi.ErrorProcessingContext;
import cz.quararia.platform.webapp.errorhandling.spi.ErrorRule;
import cz.quararia.platform.webcmd.RequestSizeExceecedRTException;
import cz.quararia.platform.webcmd.UESHttpHeaders;
import cz.quararia.platform.webcmd.WebCommandClientErrorHandlerFilter;
import cz.quararia.platform.webcmd.json.Convertor;
import cz.quararia.platform.webservices.WSCConfig;
import cz.quararia.platform.webservices.WebServiceExceptionSerializer;

import java.awt.GraphicsEnvironment;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Properties;

import javax.crypto.SecretKey;
import javax.mail.Session;
import javax.mail.internet.MimeMessage;

/**
 * The library's example: starts the container from ${ues.home} and calls the jobs of the platform,
 * printing what comes back. Each part of the platform has its method here.
 */
public final class PlatformExample {

	/**
	 * No instances: every member is static and reached through main.
	 */
	private PlatformExample() {
	}

	/**
	 * The parts run in this fixed order. An exception that a part does not catch itself leaves
	 * main and skips every part after it.
	 */
	public static void main(String[] aArgs) throws Exception {
		container();
		security();
		cachesValidationTransactionsQoS();
		urisAndQueries();
		catalogue();
		processes();
		systemInfo();
		webAndTools();
		locks();
	}

	/** The container hands out components by interface and by name; logging. */
	static void container() {
		// The first lookup passes only the interface, the second also the registered name
		// FACTORY_NAME; printing each result's simple class name shows which implementation the
		// container picked.
		WebServiceExceptionSerializer serializer = UESComponentFactory.getComponent(WebServiceExceptionSerializer.class);
		UESLoggerFactory loggerFactory = UESComponentFactory.getComponent(UESLoggerFactory.class, UESLoggerFactory.FACTORY_NAME);
		System.out.println("container: by interface " + serializer.getClass().getSimpleName() + ", by name "
				+ loggerFactory.getClass().getSimpleName());
		// The static getLogger is used here, not the factory instance looked up above; the {0}
		// placeholder in the message takes the first argument, the ues.home path.
		UESLogger log = UESLoggerFactory.getLogger(PlatformExample.class);
		log.info("Container started from {0}.", System.getProperty("ues.home"));
	}

	/** Named caches, validation, a transaction, statistics, the QoS retry. */
	static void cachesValidationTransactionsQoS() throws Exception {
		UESCacheManager caches = UESComponentFactory.getComponent(UESCacheManager.class);
		// The value is put under a cache name carrying a manager prefix and read back under the
		// plain name "orders"; the printed value and the list of cache names show how the manager
		// resolves the two.
		caches.<String, String>getCache("ues-platform-commons-cache-ConcurrentMapCacheManager:orders").put("A-1", "shipped");
		System.out.println("cache: orders A-1 is " + caches.<String, String>getCache("orders").get("A-1") + ", caches "
				+ caches.getCacheNames());

		GroupValidator input = GroupValidator.getInstance();
		// Checks are only collected by add; validate runs them and is given the exception class to
		// throw when they fail, here for an empty text and for "12a" as a number.
		input.add(TextInputValidator.checkNotEmpty(""));
		input.add(TextInputValidator.checkNumber("12a"));
		try {
			input.validate(ValidationRTException.class);
		} catch (ValidationRTException e) {
			// Newlines in the message are replaced by spaces so the whole report prints on one
			// line; the size of getMessages() counts the failures.
			System.out.println("validation: " + e.getMessages().size() + " failures: " + e.getMessage().replace('\n', ' '));
		}

		// get returns the current transaction and begin opens a new one. The inner one is
		// committed in two steps, prepareCommit then commit, and is finished before the outer one.
		// The outer one gets commit without prepareCommit, which is the difference the printed
		// line reports.
		UESTransaction outer = UESTransaction.get();
		UESTransaction inner = UESTransaction.begin();
		inner.prepareCommit();
		inner.commit();
		outer.commit();
		System.out.println("transaction: a new transaction committed inside one that then rolled back (no prepareCommit)");

		ThroughputStatistic<String> bytes = new ThroughputStatistic<String>(2, 1);
		// Each item is "key:bytes". For "search:900" the split gives key "search" and 900 bytes.
		// Over the whole list, search totals 900+700+800 = 2400 bytes in three increments, login
		// 300 in two, order 300 in one and report 50 in one: four distinct keys.
		for (String request : "login:200,search:900,search:700,order:300,search:800,login:100,report:50".split(",")) {
			bytes.inc(request.split(":")[0], Long.parseLong(request.split(":")[1]));
		}
		// The first of the top elements is cast to ThroughputStatisticEntry to read its key, byte
		// counter and number of increments; get(0) needs the statistic to hold at least one entry.
		ThroughputStatisticEntry<String> top = (ThroughputStatisticEntry<String>) bytes.getTopElements(1).get(0);
		// The "4" in the text is the number of distinct keys fed in. getTopElements(10) asks for
		// more than that, so its size shows how many keys the statistic kept.
		System.out.println("statistics: " + bytes.getTopElements(10).size() + " of 4 requests kept, top " + top.getKey()
				+ " with " + top.getCounter() + " bytes in " + top.getIncrements() + " calls");

		// This adapter calls the server, so the loop depends on the login done in security().
		UESSystemInfoService server = UESComponentFactory.getComponent(UESSystemInfoService.class, "ues-platform-sysinfo-UESSystemInfoWSCAdapter");
		// Wall-clock time is measured around twenty calls, including any waiting the client does
		// between them; null is passed where systemInfo() passes the local metadata.
		long start = System.currentTimeMillis();
		for (int i = 0; i < 20; i++) {
			server.getSystemInfo(null);
		}
		System.out.println("qos: 20 calls to the server took " + (System.currentTimeMillis() - start)
				+ " ms; those over its limit were retried once its counter reset");
	}

	/** A UES URI parsed, formatted and made canonical; a UES query made into SQL. */
	static void urisAndQueries() throws SQLException {
		// The same parsed URI is printed as it is, asked for its first entity part's id and its
		// "note" parameter, and handed to the convertor, which returns its canonical form.
		UESURI uri = UESURI.parseURI("ues:auth@ter[1]:order[5]?ucEdit[9]:save&note=x\\u0020y#top");
		System.out.println("uri: " + uri + " -> order " + uri.getEntityPartList().get(0).getId() + ", note '"
				+ uri.getParameters().get("note") + "', canonical "
				+ UESComponentFactory.getComponent(UESURIConvertor.class).getCanonicalURI(uri));
		// bindParameters fills the two '?' placeholders in order with "Acm%" and 500L; parseQuery
		// reads the bound text with InvoiceQuery as the class declaring its attributes.
		UESQuery query = UESQuery.parseQuery(UESQueryHelper.bindParameters("customer = ? or amount > ? order by amount desc", "Acm%",
				500L), InvoiceQuery.class);
		UESQuerySQLBuilder builder = UESComponentFactory.getComponent(UESQuerySQLBuilderFactory.class)
				.createUESQuerySQLBuilder(query, null);
		// Each query attribute is mapped to its column before process(), which builds the SQL
		// string and the parameters read below, so every mapping must be added first.
		builder.addAttributeMapping("customer", "CUSTOMER", null);
		builder.addAttributeMapping("amount", "AMOUNT", null);
		builder.process();
		// The in-memory H2 database lives only while a connection to it is open, so the table is
		// created and queried on this single connection, which try-with-resources closes.
		try (Connection con = DriverManager.getConnection("jdbc:h2:mem:example")) {
			// Of the three rows, only Bolt has an amount over 500, and only Acme starts with
			// "Acm".
			con.createStatement().execute("CREATE TABLE INVOICE (CUSTOMER VARCHAR(20), AMOUNT BIGINT);"
					+ "INSERT INTO INVOICE VALUES ('Acme', 100), ('Bolt', 700), ('Cart', 50)");
			// The builder's SQL is appended right after the table name, so it carries the
			// condition and ordering. Its parameters are bound to stmt by SQLBuilderJDBCUtil
			// rather than written into the text.
			PreparedStatement stmt = con.prepareStatement("SELECT CUSTOMER FROM INVOICE " + builder.getSqlString());
			SQLBuilderJDBCUtil.bindStatementParameters(stmt, builder);
			StringBuilder rows = new StringBuilder();
			// Every matching row's customer is appended with a leading space, in the order the SQL
			// returns them.
			for (ResultSet rs = stmt.executeQuery(); rs.next();) {
				rows.append(' ').append(rs.getString(1));
			}
			System.out.println("query: " + query.getQueryString() + " -> " + builder.getSqlString() + " on H2:" + rows);
		}
	}

	/** Attributes of the example's UES query. */
	static class InvoiceQuery {
		/**
		 * The field names match the attribute names in the query text and in the column mappings
		 * of urisAndQueries().
		 */
		@UESQueryAttribute
		String customer;
		@UESQueryAttribute
		Long amount;
	}

	/**
	 * Encrypt and decrypt a text; issue a JWT and parse it back; log in at the server
	 * (the stand-in of stubs/, see README); register a Yubikey. Called before the other parts' server
	 * calls, which need the login.
	 */
	static void security() throws InterruptedException {
		CryptographyService crypto = UESComponentFactory.getComponent(CryptographyService.class);
		// The key is derived from the password and the salt, and the same key both encrypts and
		// decrypts. The length of the sealed bytes is printed beside the 10-byte plain text for
		// comparison.
		SecretKey key = crypto.generateKey("example password".toCharArray(), "example salt".getBytes(StandardCharsets.UTF_8));
		byte[] sealed = crypto.encrypt("Hello, UES".getBytes(StandardCharsets.UTF_8), key);
		System.out.println("crypto: " + sealed.length + " bytes sealed, opened: " + new String(crypto.decrypt(sealed, key), StandardCharsets.UTF_8));

		UUToken token = new UUToken();
		token.setIssuer("ues-example");
		token.setPrincipal("alice");
		token.setCreationTime(System.currentTimeMillis());
		// The expiration lies 60000 ms, one minute, after now. The two clock reads are separate,
		// so the expiration may fall a few ms more than a minute after the creation time.
		token.setExpirationTime(System.currentTimeMillis() + 60000);
		// The same JWTTokenService instance signs the token and parses it back; the printed
		// principal shows that the round trip kept it.
		String jwt = JWTTokenService.getInstance().getSecuredToken(token);
		System.out.println("jwt: " + jwt.length() + " characters, principal " + JWTTokenService.getInstance().parseSecuredToken(jwt).getPrincipal());

		UESAuthenticationService authn = UESComponentFactory.getComponent(UESAuthenticationService.class);
		// Without a display isHeadless is true, and the prompt login is skipped.
		if (!GraphicsEnvironment.isHeadless()) {
			// with a display, the prompt asks for the login (in a thread, and so a process, of its own)
			Thread prompt = new Thread(() -> {
				authn.authenticate(null);
				System.out.println("login (prompt): principal " + authn.getPrincipal().getName());
			});
			// join blocks until the prompt's login has finished, so it never overlaps the password
			// login below.
			prompt.start();
			prompt.join();
		}
		// This login runs in every case, after any prompt login.
		authn.authenticate(new UESPasswordAuthnToken("portal.example", "alice", "wonderland"));
		System.out.println("login: principal " + authn.getPrincipal().getName());

		UESYubikeyRegistrationTool yubikeys = UESComponentFactory.getComponent(UESYubikeyRegistrationTool.class,
				"ues-platform-security-authn-UESYubikeyRegistrationToolWSCAdapter");
		// The registration and the check both go through the server adapter looked up by the name
		// above.
		yubikeys.registerYubikey("ccccccexampl", "0a1b2c3d4e5f", "00112233445566778899aabbccddeeff");
		System.out.println("yubikey: registered " + yubikeys.isYubikeyRegistered("ccccccexamplhgjhrkcegbcbenhdvukdvbdfuhhtkeb"));
	}

	/**
	 * Reads the registry shipped in ${ues.home}/sysc-data into its entity types, use cases and
	 * menus, asks the server (the stand-in of stubs/) about an entity, and builds the URL of a use case read from
	 * the registry.
	 */
	static void catalogue() {
		XMLDataReader reader = UESComponentFactory.getComponent(XMLDataReader.class);
		// The files matching "*.xml" under ${ues.home}/sysc-data are read against the registry
		// schema from the classpath. The buffers read below are filled by this parse, so it must
		// come first.
		reader.parse("registry", PlatformExample.class.getResource("/schema/ues/platform/sysc/registry.xsd"), "*.xml",
				System.getProperty("ues.home") + "/sysc-data");
		// Each buffer is looked up by its info interface and registered name, then cast to its
		// data-buffer class to reach the parsed list; get(0) needs at least one entry of that kind
		// in the data files.
		DTOCreateEntityType type = ((EntityTypeDataBuffer) UESComponentFactory.getComponent(EntityTypeInfoBuffer.class,
				"ues.platform.sysc.entitytype.xml.EntityTypeDataBuffer")).getEntityTypes().get(0);
		System.out.println("catalogue: entity type " + type.getCode() + " '" + type.getName() + "', parent " + type.getParentUri());
		UESUseCaseRealization uc = ((UCDataBuffer) UESComponentFactory.getComponent(UCInfoBuffer.class,
				"ues.platform.sysc.usecase.xml.UCDataBuffer")).getRealizations().get(0);
		System.out.println("catalogue: use case " + uc.getUCCode() + " of " + uc.getEntityTypeUri() + ", " + uc.getRealizationType() + " " + uc.getCode());
		DTOMenu menu = ((MenuDataBuffer) UESComponentFactory.getComponent(MenuInfoBuffer.class, "ues.platform.uwt.menu.xml.MenuDataBuffer")).getMenus().get(0);
		System.out.println("catalogue: menu " + menu.getCode() + " of " + menu.getEntityTypeUri());
		DTOMenuItem item = ((MenuItemDataBuffer) UESComponentFactory.getComponent(MenuItemInfoBuffer.class,
				"ues.platform.uwt.menu.xml.MenuItemDataBuffer")).getMenuItems().get(0);
		System.out.println("catalogue: menu item " + item.getCode() + " (" + item.getClass().getSimpleName() + ")");
		UESURI invoice = UESURI.parseURI("ues:#{system}:example.invoice[42]");
		// The invoice URI is parsed locally; getEntityTypeUri, isInstanceOf and
		// getBETypeAttributes are then asked about it.
		UESEntityType entityTypes = UESComponentFactory.getComponent(UESEntityType.class);
		System.out.println("catalogue: server says " + invoice + " is an " + entityTypes.getEntityTypeUri(invoice)
				+ ", a document: " + entityTypes.isInstanceOf(invoice, UESURI.parseURI("ues:#{system}:example.document"))
				+ ", business entity type " + UESComponentFactory.getComponent(UESBERegistry.class).getBETypeAttributes(invoice));
		// getHref builds the link from the action "start.do" and a URI whose use-case part follows
		// '?'.
		System.out.println("catalogue: use-case URL "
				+ HTTPURLBuilder.getInstance().getHref("start.do", UESURI.parseURI("ues:#{system}:example.invoice?show")));
	}

	/**
	 * A forked process stored as XML and restored into another; the local monitor; a
	 * process driven on the server (the stand-in of stubs/) and read back by the explorer.
	 */
	static void processes() {
		// The three forkProcess calls in this method are matched by three exitProcess calls: one
		// before the restore and two at the end.
		UESProcessManager pm = UESComponentFactory.getComponent(UESProcessManager.class);
		pm.forkProcess();
		pm.forkProcess();
		// The parameter is set on the second forked process, the one that is then stored.
		pm.setRetainedParameter("order", "A-1");
		ByteArrayOutputStream xml = new ByteArrayOutputStream();
		pm.storeProcess(xml);
		pm.exitProcess();
		pm.forkProcess();
		// The XML is restored into a process forked after the stored one was exited, so the
		// printed order value can only come from the XML.
		pm.restoreProcess(new ByteArrayInputStream(xml.toByteArray()));
		// Printing xml goes through ByteArrayOutputStream.toString, which decodes with the
		// platform's default charset.
		System.out.println("processes: stored " + xml + ", restored order " + pm.getParameter("order", String.class));
		UESProcessMonitor monitor = UESComponentFactory.getComponent(UESProcessMonitor.class);
		MonitorContext monitorCtx = UESComponentFactory.getComponent(MonitorContext.class);
		// The monitor is given 10 units in total and then a step of 4, with {0} filled by 4. The
		// context is read before finish, while the monitored process is still open.
		monitor.start(null, "Import");
		monitor.beginProcess(10, null, "Importing");
		monitor.progress(4, null, "Imported {0} rows", 4);
		System.out.println("processes: monitor at " + monitorCtx.getUnits() + " of " + monitorCtx.getTotalUnits());
		monitor.finish(null, null, null);
		UESProcessController controller = UESComponentFactory.getComponent(UESProcessController.class);
		UESProcessExplorer explorer = UESComponentFactory.getComponent(UESProcessExplorer.class);
		// create returns the URI naming the remote process, which every later controller and
		// explorer call takes. start gives it 10 work units, the PROGRESS event reports 4 of them,
		// and done ends it as FINISHED.
		UESURI process = controller.create(null, null, null, UESMessage.getInstance("IMPORT", "Import"));
		controller.start(process, UESMessage.getInstance("IMPORT", "Importing"), 10);
		controller.fireEvent(process, new UESProcessEvent(UESEventType.PROGRESS, null,
				UESMessage.getInstance("ROWS", "{0} rows imported", 4), null, null, 4));
		controller.done(process, UESProcessState.FINISHED, new UESProcessEvent(null, null, UESMessage.getInstance("IMPORT", "Imported")));
		// Progress and attributes are read after done, so they show what was kept for the finished
		// process.
		UESProcessProgress progress = explorer.getProcessProgress(process);
		System.out.println("processes: remote " + process + " " + explorer.getProcessAttributes(process).getState() + " at "
				+ progress.getDoneWorkUnits() + " of " + progress.getTotalWorkUnits() + " (" + progress.getMessage() + ")");
		// These exits close the process the XML was restored into and then the first one forked.
		pm.exitProcess();
		pm.exitProcess();
	}

	/**
	 * The system-info client asks the server (the stand-in of stubs/, see README)
	 * for its units, and the local units' versions are checked against them.
	 */
	static void systemInfo() {
		// The local metadata is sent with the request, and the checker then compares the local
		// units' versions.
		SystemMetadata local = UESComponentFactory.getComponent(SystemInfoProvider.class).getSystemMetadata();
		UESSystemInfoService server = UESComponentFactory.getComponent(UESSystemInfoService.class, "ues-platform-sysinfo-UESSystemInfoWSCAdapter");
		System.out.println("system info: local " + local + ", server " + server.getSystemInfo(local));
		System.out.println("version check: " + UESComponentFactory.getComponent(SystemVersionChecker.class).checkVersions());
	}

	/** Jobs 24 to 29: JSON and marshalling, HTTP helpers, error rules, mail, annotation processing, scripts. */
	static void webAndTools() throws Exception {
		Convertor convertor = UESComponentFactory.getComponent(Convertor.class);
		UESGaugeAttributes gauge = new UESGaugeAttributes();
		gauge.setCode("load");
		gauge.setValue(42.5);
		// The gauge goes out as JSON and comes back through fromJSON into the same class; a
		// printed value of 42.5 shows it survived. The marshaller writes the same object as XML.
		String json = convertor.toJSON(gauge);
		ByteArrayOutputStream xml = new ByteArrayOutputStream();
		UESComponentFactory.getComponent(Marshaller.class).marshal(gauge, xml,
				MediaType.APPLICATION_XML);
		System.out.println("json: " + json + " back to value " + convertor.fromJSON(json, gauge.getClass()).getValue()
				+ "; xml: " + xml.toString("UTF-8"));

		// getStatusCode maps the exception to an HTTP status. getRelevantCharset picks a charset
		// from an Accept-Charset value with quality weights and is given "UTF-8" as its default.
		// isAcceptEncodingSupported checks an Accept-Encoding value.
		System.out.println("http: status " + ExceptionMessageProvider.getStatusCode(
				new RequestSizeExceecedRTException(RequestSizeExceecedRTException.E05I06.M00, "too large"))
				+ ", charset for 'iso-8859-2;q=0.8, *;q=0.1': " + UESHttpHeaders.getRelevantCharset("iso-8859-2;q=0.8, *;q=0.1", "UTF-8")
				+ ", gzip for 'deflate, gzip;q=0.5': " + UESHttpHeaders.isAcceptEncodingSupported("deflate, gzip;q=0.5"));

		// the web-command error of the stand-in server (stubs/), beside its services
		String server = UESComponentFactory.getComponent(WSCConfig.class, "ues-WSCConfig").getServerUrl()
				.replaceFirst("/ues/wsp$", "");
		// The service URL from WSCConfig loses a trailing "/ues/wsp", so "/ues/wcp/error" is built
		// on the same host. The client's filter makes the error reply surface as the
		// UESRuntimeException caught below.
		com.sun.jersey.api.client.Client client = com.sun.jersey.api.client.Client.create();
		client.addFilter(new WebCommandClientErrorHandlerFilter());
		try {
			// The parameters name the exception class, its code (the code class name plus ".M01"),
			// the message pattern and its value 5; get(String.class) sends the GET request.
			client.resource(server + "/ues/wcp/error").queryParam("exception", QoSLimitExceededRTException.class.getName())
					.queryParam("code", QoSLimitExceededRTException.E05C01.class.getName() + ".M01")
					.queryParam("message", "Limit {0} exceeded").queryParam("param", "5").get(String.class);
		} catch (UESRuntimeException e) {
			System.out.println("web command error: " + e.getClass().getSimpleName() + " " + e.getMessage());
		}

		// the rules come from the caller's ErrorHandlerRulesProvider components; this one is for any error on an order
		System.out.println("error rule for an order matches: " + new ErrorRule("order", null, "order", null, "ues:portal:error-page")
				.match(new ErrorProcessingContext(null, Collections.singletonList("order"), "UC-ORDER", new IllegalStateException())));

		File home = new File(System.getProperty("ues.home"));
		MimeMessage mail;
		// The MimeMessage constructor parses the whole stream, so try-with-resources can close the
		// file right after.
		try (InputStream in = new FileInputStream(new File(home, "mail/report.eml"))) {
			mail = new MimeMessage(Session.getInstance(new Properties()), in);
		}
		// get(0) needs report.eml to carry at least one attached resource.
		System.out.println("mail: " + MailReadHelper.getAllHeaders(mail).get("Subject") + ": " + MailReadHelper.getPlainText(mail).trim()
				+ ", attached " + MailReadHelper.getAttachedResources(mail).get(0).getFileName());

		// the template is found through the context class loader, here over ${ues.home}/templates
		Path out = Files.createTempDirectory("ues-apt");
		// The current context class loader is kept so that the finally block can put it back. The
		// new loader wraps it with ${ues.home}/templates as an extra location.
		ClassLoader cl = Thread.currentThread().getContextClassLoader();
		Thread.currentThread().setContextClassLoader(new URLClassLoader(new URL[] { new File(home, "templates/").toURI().toURL() }, cl));
		try {
			// This compiles the sources under ${ues.home}/apt with InfoProcessor as annotation
			// processor, writing generated sources to out/src and classes to out, on this JVM's
			// classpath. Job there is @Deprecated, so the processor writes JobInfo.
			JavaCompilerHelper.compile("example", JavaCompilerHelper.asAPTList(InfoProcessor.class),
					Arrays.asList("-sourcepath", new File(home, "apt").getPath(), "-s", out.resolve("src").toString(), "-d", out.toString(),
							"-classpath", System.getProperty("java.class.path")));
		} finally {
			// Restoring in finally keeps the template loader out of the parts that run after this
			// one, even when compile throws.
			Thread.currentThread().setContextClassLoader(cl);
		}
		// The path follows from Job's package "example" and the "Info" suffix that InfoModel adds
		// to the name.
		System.out.println("apt: " + new String(Files.readAllBytes(out.resolve("src/example/JobInfo.java")), "UTF-8").trim());
		// This removes the temporary directory with the generated sources and classes.
		org.apache.commons.io.FileUtils.deleteDirectory(out.toFile());

		// The script is loaded from its file path, with null as second argument, and invoked with
		// the single binding "name" set to "example".
		Script script = ScriptFactory.getScript(new File(home, "scripts/greeting.js").getPath(), null);
		System.out.println("script: " + script.invoke(Collections.<String, Object>singletonMap("name", "example")));
	}

	/**
	 * A process created on the server (the stand-in of stubs/) locks an order, checks its lock and
	 * releases it; the locks are kept by the lock manager in an in-memory H2 database.
	 */
	static void locks() {
		// The local process forked here is exited at the end. The remote process and the lock are
		// created while it is current.
		UESProcessManager pm = UESComponentFactory.getComponent(UESProcessManager.class);
		pm.forkProcess();
		UESComponentFactory.getComponent(UESProcessController.class).create(null, null, null, UESMessage.getInstance("LOCK", "Locking"));
		UESLockManager manager = UESComponentFactory.getComponent(UESLockManager.class);
		// lock.getUri gives the URI under which the manager's attributes are read. The attributes
		// and isValid are each read once while the lock is held and once after unlock.
		UESLock lock = UESLock.create(UESURI.parseURI("ues:shop[1]:order[7]"), null);
		UESURI uri = lock.getUri();
		System.out.println("locks: took " + manager.getAttributes(uri) + ", valid " + lock.isValid());
		lock.unlock();
		System.out.println("locks: released, valid " + lock.isValid() + ", attributes " + manager.getAttributes(uri));
		pm.exitProcess();
	}
}
