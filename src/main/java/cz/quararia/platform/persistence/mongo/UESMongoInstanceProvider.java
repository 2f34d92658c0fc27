package cz.quararia.platform.persistence.mongo;

import com.mongodb.Mongo;
import com.mongodb.MongoClient;
import com.mongodb.MongoClientURI;

import cz.quararia.platform.container.annotations.UESComponent;

import java.net.UnknownHostException;

import org.springframework.beans.factory.DisposableBean;

/**
 * Poskytovatel instancí MongoClient dle konfigurace.
 */
@UESComponent
public interface UESMongoInstanceProvider extends DisposableBean {

	/**
	 * Vrátí dle nastavení instanci MongoClient.
	 * 
	 * @return instance MongoClient
	 */
	MongoClientInstance getMongoClientInstance();

	/**
	 * Komplexní typ pro získání MongoClient i dalších nastavení MongoDB.
	 */
	public static class MongoClientInstance {

		/** instance MongoClient */
		private MongoClient mongoClient;

		/** výchozí databáze MongoClient */
		private String defaultDbName;

		/** příznak nastavení write-concern */
		private boolean writeConcernConfigured;

		/** příznak nastavení read-preference */
		private boolean readPreferenceConfigured;

		/**
		 * Konstruktor vytvoří MongoClient z MongoDB URI.
		 * 
		 * @param mongoUri
		 *            MongoDB URI
		 * 
		 * @throws UnknownHostException
		 *             nezapatřena obecná výjimka
		 */
		public MongoClientInstance(MongoClientURI mongoUri) throws UnknownHostException {
			// The client is created before the flags are derived, so a failure in the constructor
			// leaves no partly initialised instance.
			this.mongoClient = new MongoClient(mongoUri);
			this.defaultDbName = mongoUri.getDatabase();
			String uri = mongoUri.getURI();
			// Detection is a plain substring test on the URI text, so an option only counts when
			// it follows "?" or "&" directly: "...?w=1" and "...&journal=true" set the flag, while
			// an option name that only ends in "w=" or "journal=" does not.
			this.writeConcernConfigured = uri.contains("?w=") || uri.contains("&w=") || uri.contains("?journal=")
					|| uri.contains("&journal=");
			// Only the exact spelling "readPreference=" after "?" or "&" is recognised; a
			// different letter case is not matched.
			this.readPreferenceConfigured = uri.contains("?readPreference=") || uri.contains("&readPreference=");
		}

		/**
		 * Konstruktor nastaví MongoClient z existujícího objektu.
		 * 
		 * @param mongoClient
		 *            MongoClient
		 * @param defaultDbName
		 *            výchozí databázový název
		 * @param writeConcernConfigured
		 *            příznak nastavení write-concern
		 * @param readPreferenceConfigured
		 *            příznak nastavení read-preference
		 */
		public MongoClientInstance(MongoClient mongoClient, String defaultDbName, boolean writeConcernConfigured,
				boolean readPreferenceConfigured) {
			this.mongoClient = mongoClient;
			this.defaultDbName = defaultDbName;
			this.writeConcernConfigured = writeConcernConfigured;
			this.readPreferenceConfigured = readPreferenceConfigured;
		}

		/**
		 * @return instance MongoClient
		 */
		public Mongo getMongoClient() {
			// The declared return type is the wider Mongo type, so callers needing MongoClient
			// methods must cast.
			return mongoClient;
		}

		/**
		 * @return výchozí databáze MongoClient
		 */
		public String getDefaultDbName() {
			return defaultDbName;
		}

		/**
		 * @return příznak nastavení write-concern
		 */
		public boolean isWriteConcernConfigured() {
			return writeConcernConfigured;
		}

		/**
		 * @return příznak nastavení read-preference
		 */
		public boolean isReadPreferenceConfigured() {
			return readPreferenceConfigured;
		}

	}

}
