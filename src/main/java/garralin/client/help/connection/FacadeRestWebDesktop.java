/*
 * Client-side implementation of IGarralin that turns each API operation into a request to a REST
 * server, kept as one shared instance behind getInstance. Every operation follows the same path.
 * It builds a CommonConnection from the stored security, gzip, host, port and root settings plus
 * an entity class and an action name. It then asks that connection for RequestParams through a
 * post* builder (for writes) or through getEntityGeneric/getListGeneric (for reads, whose
 * arguments are joined into one string with "_,_"). Finally it hands the params to
 * requestAndBuildResult, which consults the mutable offline flag to choose between sending through
 * ConnectionRestWebDesktop and returning the unsent params inside a ResultTO.
 */
package garralin.client.help.connection;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import garralin.common.api.IGarralin;
import garralin.common.to.AccountInstitutionTO;
import garralin.common.to.AccountPersonTO;
import garralin.common.to.CategoryTO;
import garralin.common.to.ContentTO;
import garralin.common.to.ContentTagTO;
import garralin.common.to.ContentTempTO;
import garralin.common.to.ContextoTO;
import garralin.common.to.ElementTO;
import garralin.common.to.FileOriginalTO;
import garralin.common.to.GroupContentTO;
import garralin.common.to.GroupTO;
import garralin.common.to.GroupTagTO;
import garralin.common.to.ImageOriginalTO;
import garralin.common.to.InstitutionTO;
import garralin.common.to.MedalTO;
import garralin.common.to.MissionContentTO;
import garralin.common.to.MissionTO;
import garralin.common.to.NotificationTO;
import garralin.common.to.PersonContentTO;
import garralin.common.to.PersonGroupTO;
import garralin.common.to.PersonMedalTO;
import garralin.common.to.PersonMissionTO;
import garralin.common.to.PersonPersonTO;
import garralin.common.to.PersonTO;
import garralin.common.to.PersonTagTO;
import garralin.common.to.RecommContentTO;
import garralin.common.to.RecommGroupTO;
import garralin.common.to.RecommPersonTO;
import garralin.common.to.RequestGroupTO;
import garralin.common.to.RequestParams;
import garralin.common.to.ResultTO;
import garralin.common.to.SyncTO;
import garralin.common.to.TagTO;
import garralin.common.to.TimesElemTO;
import garralin.common.to.TimesRelationTO;
import garralin.common.to.TimesUserTO;

public class FacadeRestWebDesktop implements IGarralin {
	/**
	 * Holds the one instance that getInstance creates; it stays null until the first getInstance
	 * call and is never reset afterwards.
	 */
	private static FacadeRestWebDesktop instance = null;

	/**
	 * Passed unchanged into every CommonConnection this class builds; it is fixed at construction
	 * and has no setter.
	 */
	private boolean flagSafe;
	/**
	 * Passed unchanged into every CommonConnection; like flagSafe, it is set once in the
	 * constructor and never changed later.
	 */
	private boolean flagGzip;
	/**
	 * The only setting that can change after construction (through setFlagOffline);
	 * requestAndBuildResult reads it on every call, so toggling it affects all later operations.
	 */
	private boolean flagOffline;
	/**
	 * Host, port and root are kept as strings and forwarded as given to each CommonConnection, so
	 * any parsing or validation of them happens there, not here.
	 */
	private String host;
	private String port;
	private String root;

	/**
	 * Private so that instances come only from getInstance; it just copies the six settings into
	 * fields.
	 */
	private FacadeRestWebDesktop(final boolean flagSafeP, final boolean flagGzipP, final boolean flagOfflineP, final String hostP,
			final String portP, final String rootP) {
		super();
		this.flagSafe = flagSafeP;
		this.flagGzip = flagGzipP;
		this.flagOffline = flagOfflineP;

		this.host = hostP;
		this.port = portP;
		this.root = rootP;
	}

	/**
	 * Creates the instance on the first call only; every later call returns that same object and
	 * ignores its arguments, so for example a second call with a different host still talks to the
	 * first host.
	 */
	public static FacadeRestWebDesktop getInstance(final boolean flagSafeP, final boolean flagGzipP, final boolean flagOfflineP, final String hostP,
			final String portP, final String rootP) {
		// The null check is what makes the first caller's settings stick for the lifetime of the
		// class.
		if (instance == null) {
			instance = new FacadeRestWebDesktop(flagSafeP, flagGzipP, flagOfflineP, hostP, portP, rootP);
		}
		return instance;
	}


	// In offline mode the request is not sent; the parameters are returned with code 60
	private ResultTO requestAndBuildResult(final RequestParams requestParams) {
		// A fresh ResultTO is created up front, but it is returned only on the offline branch; the
		// online branch replaces it with whatever the connection returns.
		ResultTO resultTO = new ResultTO();
		// Reads the live flag, so a setFlagOffline(true) made between two calls makes the second
		// one return its params without any network traffic.
		if(this.flagOffline) {
			resultTO.setCode(60);
			resultTO.setRequestParams(requestParams);
		}else {
			// A new ConnectionRestWebDesktop is made per request, so no connection object is
			// shared between calls or kept in this facade.
			ConnectionRestWebDesktop connectionRest = new ConnectionRestWebDesktop();
			// requestProcess returns a value that is cast to ResultTO; a return of any other type
			// would raise ClassCastException here.
			resultTO = (ResultTO) connectionRest.requestProcess(requestParams);
		}
		return resultTO;
	}

	/**
	 * Lets callers check whether operations are currently being sent or only packaged.
	 */
	public boolean isFlagOffline() {
		return flagOffline;
	}

	/**
	 * Switches every later operation routed through requestAndBuildResult between sending and
	 * returning its params unsent; requestResult does not read this flag.
	 */
	public void setFlagOffline(final boolean flagOffline) {
		this.flagOffline = flagOffline;
	}

	/**
	 * Sends already-built params straight through a new ConnectionRestWebDesktop without checking
	 * flagOffline, so it performs the request even while the facade is offline; it can replay the
	 * params kept in an offline ResultTO.
	 */
	@Override
	public ResultTO requestResult(final RequestParams requestParams) {
		ConnectionRestWebDesktop connectionRest = new ConnectionRestWebDesktop();
		return (ResultTO) connectionRest.requestProcess(requestParams);
	}


	/**
	 * Uses AccountPersonTO with action "auth" and packs user name, plain password, url and
	 * institution id through postStringStringStringLong, passing PersonTO.class as the type
	 * argument; unlike most operations it sends no token and no ContextoTO.
	 */
	@Override
	public ResultTO authAccountPerson (final String userName, final String passPlain, final String url, final long idInstitution){
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, AccountPersonTO.class, "auth");
		RequestParams requestParams =
				commonConnection.postStringStringStringLong(PersonTO.class, userName, passPlain, url, idInstitution);
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Sends email and plain password with the caller's ContextoTO under PersonTO and action
	 * "login", passing PersonTO.class as the type argument.
	 */
	@Override
	public ResultTO login (final String email, final String passPlain, final ContextoTO contextoTO){
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, PersonTO.class, "login");
		RequestParams requestParams =
				commonConnection.postStringStringContexto(PersonTO.class, email, passPlain, contextoTO);
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Reuses the same PersonTO "login" action and builder as login, but fills the email slot with
	 * an empty string and puts the access code in the password slot, so both login paths reach one
	 * operation.
	 */
	@Override
	public ResultTO loginCode (final String accessCode, final ContextoTO contextoTO){
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, PersonTO.class, "login");
		RequestParams requestParams =
				commonConnection.postStringStringContexto(PersonTO.class, "" , accessCode, contextoTO);
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Uses PersonTO with action "recovery_pass"; the birth date travels as a string in the second
	 * slot, and Object.class is passed as the type argument where login passes PersonTO.class.
	 */
	@Override
	public ResultTO recoveryPass (final String emailUser, final String strCalendarBirthDate, final ContextoTO contextoTO){
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, PersonTO.class, "recovery_pass");
		RequestParams requestParams =
				commonConnection.postStringStringContexto(Object.class, emailUser, strCalendarBirthDate, contextoTO);
		return this.requestAndBuildResult(requestParams);
	}


	/**
	 * The int device type is widened to long to fill the second long slot of
	 * postStringLong_LongContexto, for example 2 becomes 2L; Object.class is the type argument.
	 */
	@Override
	public ResultTO logout(final String token, final long idPersonUser, final int typeDevice, final ContextoTO contextoTO){
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, PersonTO.class, "logout");
		RequestParams requestParams=
				commonConnection.postStringLong_LongContexto(Object.class, token, idPersonUser, typeDevice, contextoTO);
		return this.requestAndBuildResult(requestParams);
	}





	/**
	 * Same builder and int-to-long widening as logout, but under action "ping_person" and with
	 * PersonTO.class as the type argument.
	 */
	@Override
	public ResultTO pingPerson(final String token, final long idPersonUser, final int typeAction, final ContextoTO contextoTO) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, PersonTO.class, "ping_person");
		RequestParams requestParams =
				commonConnection.postStringLong_LongContexto(PersonTO.class, token, idPersonUser, typeAction, contextoTO);
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Uses ContentTO with action "answer_question"; the answer text rides in the string slot after
	 * the content id, and PersonContentTO.class is the type argument.
	 */
	@Override
	public ResultTO answerContent(final String token, final long idPerson, final long idContent, final String answer, final ContextoTO contextoTO) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, ContentTO.class, "answer_question");
		RequestParams requestParams =
				commonConnection.postStringLong_LongStringContexto(PersonContentTO.class, token, idPerson, idContent, answer, contextoTO);
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Uses PersonTO with action "request_send" and the two person ids in order, the first id
	 * filling the slot that other operations use for the acting user.
	 */
	@Override
	public ResultTO requestFriendship(final String token, final long idPerson1, final long idPerson2, final ContextoTO contextoTO) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, PersonTO.class, "request_send");
		RequestParams requestParams =
				commonConnection.postStringLong_LongContexto(PersonPersonTO.class, token, idPerson1, idPerson2, contextoTO);
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Shares the action name "request_send" with requestFriendship; only the entity class (GroupTO
	 * instead of PersonTO) and the type argument RequestGroupTO.class tell the two apart.
	 */
	@Override
	public ResultTO requestMembership(final String token, final long idPerson, final long idGroup, final ContextoTO contextoTO) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, GroupTO.class, "request_send");
		RequestParams requestParams =
				commonConnection.postStringLong_LongContexto(RequestGroupTO.class, token, idPerson, idGroup, contextoTO);
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Mirrors requestFriendship with action "request_cancel"; the person ids must be in the same
	 * order as in the original request call.
	 */
	@Override
	public ResultTO cancelRequestFriendship(final String token, final long idPerson1, final long idPerson2, final ContextoTO contextoTO) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, PersonTO.class, "request_cancel");
		RequestParams requestParams =
				commonConnection.postStringLong_LongContexto(PersonPersonTO.class, token, idPerson1, idPerson2, contextoTO);
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * GroupTO with action "request_cancel"; Object.class is the type argument here, whereas
	 * cancelRequestFriendship passes PersonPersonTO.class.
	 */
	@Override
	public ResultTO cancelRequestMembership(final String token, final long idPerson, final long idGroup, final ContextoTO contextoTO) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, GroupTO.class, "request_cancel");
		RequestParams requestParams =
				commonConnection.postStringLong_LongContexto(Object.class, token, idPerson, idGroup, contextoTO);
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Uses the three-long builder so the call shape matches acceptMembership; the third long is
	 * fixed at 0 because a friendship involves no group.
	 */
	@Override
	public ResultTO acceptFriendship(final String token, final long idPerson1, final long idPerson2, final ContextoTO contextoTO) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, PersonTO.class, "request_accept");
		RequestParams requestParams =
				commonConnection.postStringLong_LongLongContexto(PersonPersonTO.class, token, idPerson1, idPerson2, 0, contextoTO);
		return this.requestAndBuildResult(requestParams);
	}


	/**
	 * Sends the acting user, the interested person and the group as three longs under GroupTO
	 * "request_accept", with PersonGroupTO.class as the type argument.
	 */
	@Override
	public ResultTO acceptMembership(final String token, final long idPersonUser, final long idPersonInterested, final long idGroup, final ContextoTO contextoTO) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, GroupTO.class, "request_accept");
		RequestParams requestParams =
				commonConnection.postStringLong_LongLongContexto(PersonGroupTO.class, token, idPersonUser, idPersonInterested, idGroup, contextoTO);
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Same shape as acceptFriendship under action "request_reject", again filling the unused third
	 * long with 0.
	 */
	@Override
	public ResultTO rejectFriendship(final String token, final long idPerson1, final long idPerson2, final ContextoTO contextoTO) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, PersonTO.class, "request_reject");
		RequestParams requestParams =
				commonConnection.postStringLong_LongLongContexto(PersonPersonTO.class, token, idPerson1, idPerson2, 0, contextoTO);
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Same argument order as acceptMembership under action "request_reject", but with Object.class
	 * as the type argument instead of PersonGroupTO.class.
	 */
	@Override
	public ResultTO rejectMembership(final String token, final long idPersonUser, final long idPersonInterested, final long idGroup, final ContextoTO contextoTO) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, GroupTO.class, "request_reject");
		RequestParams requestParams =
				commonConnection.postStringLong_LongLongContexto(Object.class, token, idPersonUser, idPersonInterested, idGroup, contextoTO);
		return this.requestAndBuildResult(requestParams);
	}




	/**
	 * Sends the search text with caller-supplied contentType, pageSize and page; the type argument
	 * is a Gson TypeToken type for ArrayList<ContentTO>, which a plain class literal cannot
	 * express because of generic erasure.
	 */
	@Override
	public ResultTO searchContent(final String token, final long idPerson, final String param, final int contentType, final int pageSize, final int page, final ContextoTO contextoTO) {
		// Entity ContentTO with action "search"; searchGroup and searchPerson share the action
		// name and differ by entity class.
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, ContentTO.class, "search");
		RequestParams requestParams =
				commonConnection.postStringLong_StringIntIntIntContexto(new TypeToken<ArrayList<ContentTO>>() {}.getType(), token, idPerson, param, contentType, pageSize, page, contextoTO);
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Uses the same builder as searchContent, but supplies a fixed 5 in the slot where
	 * searchContent passes the caller's contentType.
	 */
	@Override
	public ResultTO searchGroup(final String token, final long idPerson, final String param, final int pageSize, final int page, final ContextoTO contextoTO) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, GroupTO.class, "search");
		RequestParams requestParams =
				commonConnection.postStringLong_StringIntIntIntContexto(new TypeToken<ArrayList<GroupTO>>() {}.getType(), token, idPerson, param, 5, pageSize, page, contextoTO);
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Like searchGroup, but with PersonTO, a TypeToken for ArrayList<PersonTO>, and a fixed 4 in
	 * the contentType slot.
	 */
	@Override
	public ResultTO searchPerson(final String token, final long idPerson, final String param, final int pageSize, final int page, final ContextoTO contextoTO) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, PersonTO.class, "search");
		RequestParams requestParams =
				commonConnection.postStringLong_StringIntIntIntContexto(new TypeToken<ArrayList<PersonTO>>() {}.getType(), token, idPerson, param, 4, pageSize, page, contextoTO);
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Goes through the general create builder that accepts an object plus two images and a file;
	 * all three media slots are passed null because an institution account carries none.
	 */
	@Override
	public ResultTO createAccountInstitution (final String token, final long idPerson, final AccountInstitutionTO accountInstitutionTO, final ContextoTO contextoTO) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, AccountInstitutionTO.class, "create");
		RequestParams requestParams =
				commonConnection.postStringLong_ObjectImageImageFileContexto(AccountInstitutionTO.class,token, idPerson, accountInstitutionTO, null, null, null, contextoTO);
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Same pattern as createAccountInstitution with AccountPersonTO as both entity class and type
	 * argument and no images or file.
	 */
	@Override
	public ResultTO createAccountPerson (final String token, final long idPerson, final AccountPersonTO accountPersonTO, final ContextoTO contextoTO) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, AccountPersonTO.class, "create");
		RequestParams requestParams =
				commonConnection.postStringLong_ObjectImageImageFileContexto(AccountPersonTO.class, token, idPerson, accountPersonTO, null, null, null, contextoTO);
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * CategoryTO "create" with admin token and id; the three media slots stay null.
	 */
	@Override
	public ResultTO createCategory (final String tokenAdmin, final long idPersonAdmin, final CategoryTO categoryTO, final ContextoTO contextoTO) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, CategoryTO.class, "create");
		RequestParams requestParams =
				commonConnection.postStringLong_ObjectImageImageFileContexto(CategoryTO.class, tokenAdmin, idPersonAdmin, categoryTO, null, null, null, contextoTO);
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Passes the image in the first image slot and the file in the file slot, leaving the second
	 * image slot null; PersonContentTO.class is the type argument while ContentTO is the entity
	 * class.
	 */
	@Override
	public ResultTO createContent (final String token, final long idPerson, final ContentTO content, final ImageOriginalTO imageOriginal, final FileOriginalTO fileOriginal, final ContextoTO contextoTO) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, ContentTO.class, "create");
		RequestParams requestParams =
				commonConnection.postStringLong_ObjectImageImageFileContexto(PersonContentTO.class, token, idPerson, content, imageOriginal, null, fileOriginal, contextoTO);
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Fills both image slots, photo first and cover second, and passes null for the file; swapping
	 * the two arguments would swap photo and cover.
	 */
	@Override
	public ResultTO createGroup(final String token, final long idPerson, final GroupTO group, final ImageOriginalTO imageOriginalPhotoTO, final ImageOriginalTO imageOriginalCoverTO, final ContextoTO contextoTO) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, GroupTO.class, "create");
		RequestParams requestParams =
				commonConnection.postStringLong_ObjectImageImageFileContexto(PersonGroupTO.class, token, idPerson, group, imageOriginalPhotoTO, imageOriginalCoverTO, null, contextoTO);
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * InstitutionTO "create" with no media; the same class serves as entity and type argument.
	 */
	@Override
	public ResultTO createInstitution(final String token, final long idPerson, final InstitutionTO institution, final ContextoTO contextoTO) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, InstitutionTO.class, "create");
		RequestParams requestParams =
				commonConnection.postStringLong_ObjectImageImageFileContexto(InstitutionTO.class, token, idPerson, institution, null, null, null, contextoTO);
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Sends one image in the first slot and nulls for cover and file; the admin token and id
	 * occupy the usual token and id slots.
	 */
	@Override
	public ResultTO createMedal (final String tokenAdmin, final long idPersonAdmin, final MedalTO medal, final ImageOriginalTO imageOriginal, final ContextoTO contextoTO) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, MedalTO.class, "create");
		RequestParams requestParams =
				commonConnection.postStringLong_ObjectImageImageFileContexto(MedalTO.class, tokenAdmin , idPersonAdmin, medal, imageOriginal, null, null, contextoTO);
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Same slot use as createMedal, but with PersonMissionTO.class as the type argument while
	 * MissionTO is the entity class.
	 */
	@Override
	public ResultTO createMission (final String tokenModer, final long idPersonModer, final MissionTO mission, final ImageOriginalTO imageOriginal, final ContextoTO contextoTO) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, MissionTO.class, "create");
		RequestParams requestParams =
				commonConnection.postStringLong_ObjectImageImageFileContexto(PersonMissionTO.class, tokenModer, idPersonModer, mission, imageOriginal, null, null, contextoTO);
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Photo and cover go in the two image slots as in createGroup; the id passed is the creating
	 * admin, not the new person.
	 */
	@Override
	public ResultTO createPerson(final String token, final long idPersonAdmin, final PersonTO personTO, final ImageOriginalTO imageOriginalPhotoTO, final ImageOriginalTO imageOriginalCoverTO, final ContextoTO contextoTO) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, PersonTO.class, "create");
		RequestParams requestParams =
				commonConnection.postStringLong_ObjectImageImageFileContexto(PersonTO.class, token, idPersonAdmin, personTO, imageOriginalPhotoTO, imageOriginalCoverTO, null, contextoTO);
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Mirrors createCategory with action "edit"; the CategoryTO sent must identify the category to
	 * change.
	 */
	@Override
	public ResultTO editCategory (final String tokenAdmin, final long idPersonAdmin, final CategoryTO categoryTO, final ContextoTO contextoTO) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, CategoryTO.class, "edit");
		RequestParams requestParams =
				commonConnection.postStringLong_ObjectImageImageFileContexto(CategoryTO.class, tokenAdmin, idPersonAdmin, categoryTO, null, null, null, contextoTO);
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Same argument layout as createContent with action "edit": image in the first slot, null
	 * second image, then the file.
	 */
	@Override
	public ResultTO editContent (final String token, final long idPerson, final ContentTO content, final ImageOriginalTO imageOriginal, final FileOriginalTO fileOriginal, final ContextoTO contextoTO) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, ContentTO.class, "edit");
		RequestParams requestParams =
				commonConnection.postStringLong_ObjectImageImageFileContexto(PersonContentTO.class, token, idPerson, content, imageOriginal, null, fileOriginal, contextoTO);
		return this.requestAndBuildResult(requestParams);
	}


	/**
	 * Same layout as createGroup with action "edit", including photo-then-cover order in the image
	 * slots.
	 */
	@Override
	public ResultTO editGroup(final String token, final long idPerson, final GroupTO group, final ImageOriginalTO imageOriginalPhotoTO, final ImageOriginalTO imageOriginalCoverTO, final ContextoTO contextoTO) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, GroupTO.class, "edit");
		RequestParams requestParams =
				commonConnection.postStringLong_ObjectImageImageFileContexto(PersonGroupTO.class, token, idPerson, group, imageOriginalPhotoTO, imageOriginalCoverTO, null, contextoTO);
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * InstitutionTO "edit" with admin credentials and no media.
	 */
	@Override
	public ResultTO editInstitution(final String tokenAdmin, final long idPersonAdmin, final InstitutionTO institution, final ContextoTO contextoTO) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, InstitutionTO.class, "edit");
		RequestParams requestParams =
				commonConnection.postStringLong_ObjectImageImageFileContexto(InstitutionTO.class, tokenAdmin, idPersonAdmin, institution, null, null, null, contextoTO);
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Mirrors createMedal with action "edit", one image and two nulls.
	 */
	@Override
	public ResultTO editMedal (final String tokenAdmin, final long idPersonAdmin, final MedalTO medal, final ImageOriginalTO imageOriginal, final ContextoTO contextoTO) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, MedalTO.class, "edit");
		RequestParams requestParams =
				commonConnection.postStringLong_ObjectImageImageFileContexto(MedalTO.class, tokenAdmin , idPersonAdmin, medal, imageOriginal, null, null, contextoTO);
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Uses action "edit" with one image like createMission, but passes MissionTO.class as the type
	 * argument where createMission passes PersonMissionTO.class.
	 */
	@Override
	public ResultTO editMission (final String tokenModer, final long idPersonModer, final MissionTO mission, final ImageOriginalTO imageOriginal, final ContextoTO contextoTO) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, MissionTO.class, "edit");
		RequestParams requestParams =
				commonConnection.postStringLong_ObjectImageImageFileContexto(MissionTO.class, tokenModer, idPersonModer, mission, imageOriginal, null, null, contextoTO);
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Sends the whole NotificationTO through the media-capable builder with all three media slots
	 * null.
	 */
	@Override
	public ResultTO editNotification(final String token, final long idPersonUser, final NotificationTO notificationTO, final ContextoTO contextoTO) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, NotificationTO.class, "edit");
		RequestParams requestParams =
				commonConnection.postStringLong_ObjectImageImageFileContexto(NotificationTO.class, token, idPersonUser, notificationTO, null, null, null, contextoTO);
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Same photo-then-cover layout as createPerson; here the id is the editing user.
	 */
	@Override
	public ResultTO editPerson(final String token, final long idPersonUser, final PersonTO person, final ImageOriginalTO imageOriginalPhotoTO, final ImageOriginalTO imageOriginalCoverTO, final ContextoTO contextoTO) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, PersonTO.class, "edit");
		RequestParams requestParams =
				commonConnection.postStringLong_ObjectImageImageFileContexto(PersonTO.class, token, idPersonUser, person, imageOriginalPhotoTO, imageOriginalCoverTO, null, contextoTO);
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Sends the two person ids under PersonTO "reject_recomm" with PersonPersonTO.class as the
	 * type argument.
	 */
	@Override
	public ResultTO rejectRecommPerson(final String token, final long idPerson1, final long idPerson2, final ContextoTO contextoTO) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, PersonTO.class, "reject_recomm");
		RequestParams requestParams =
				commonConnection.postStringLong_LongContexto(PersonPersonTO.class, token, idPerson1, idPerson2, contextoTO);
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Content variant of rejectRecommPerson: ContentTO "reject_recomm" with the user and content
	 * ids.
	 */
	@Override
	public ResultTO rejectRecommContent(final String token, final long idPerson, final long idContent, final ContextoTO contextoTO) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, ContentTO.class, "reject_recomm");
		RequestParams requestParams =
				commonConnection.postStringLong_LongContexto(PersonContentTO.class, token, idPerson, idContent, contextoTO);
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Group variant: GroupTO "reject_recomm" with the user and group ids and PersonGroupTO.class
	 * as the type argument.
	 */
	@Override
	public ResultTO rejectRecommGroup(final String token, final long idPerson, final long idGroup, final ContextoTO contextoTO) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, GroupTO.class, "reject_recomm");
		RequestParams requestParams =
				commonConnection.postStringLong_LongContexto(PersonGroupTO.class, token, idPerson, idGroup, contextoTO);
		return this.requestAndBuildResult(requestParams);
	}



	/**
	 * Every delete below builds its request with postStringLong_LongContexto and action "delete",
	 * sending the acting user then the target id; this one targets an institution account and
	 * passes Object.class as the type argument.
	 */
	@Override
	public ResultTO removeAccountInstitution (final String token, final long idPerson, final long idAccountInstitution, final ContextoTO contextoTO) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, AccountInstitutionTO.class, "delete");
		RequestParams requestParams =
				commonConnection.postStringLong_LongContexto(Object.class, token, idPerson, idAccountInstitution, contextoTO);
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Deletes a person account by id under AccountPersonTO, with Object.class as the type
	 * argument.
	 */
	@Override
	public ResultTO removeAccountPerson (final String token, final long idPerson, final long idAccountPerson, final ContextoTO contextoTO) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, AccountPersonTO.class, "delete");
		RequestParams requestParams =
				commonConnection.postStringLong_LongContexto(Object.class, token, idPerson, idAccountPerson, contextoTO);
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Admin-credential delete of a category by id.
	 */
	@Override
	public ResultTO removeCategory (final String tokenAdmin, final long idPersonAdmin, final long idCategory, final ContextoTO contextoTO) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, CategoryTO.class, "delete");
		RequestParams requestParams =
				commonConnection.postStringLong_LongContexto(Object.class, tokenAdmin, idPersonAdmin, idCategory, contextoTO);
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Deletes a content item by id under ContentTO.
	 */
	@Override
	public ResultTO removeContent(final String token, final long idPerson, final long idContent, final ContextoTO contextoTO) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, ContentTO.class, "delete");
		RequestParams requestParams =
				commonConnection.postStringLong_LongContexto(Object.class, token, idPerson, idContent, contextoTO);
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Targets ContentTempTO, a separate entity class from ContentTO, so the id must come from the
	 * temporary content list rather than the regular one.
	 */
	@Override
	public ResultTO removeContentTemp(final String token, final long idPersonUser, final long idContentTemp, final ContextoTO contextoTO) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, ContentTempTO.class, "delete");
		RequestParams requestParams =
				commonConnection.postStringLong_LongContexto(Object.class, token, idPersonUser, idContentTemp, contextoTO);
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Deletes a group by id under GroupTO.
	 */
	@Override
	public ResultTO removeGroup(final String token, final long idPerson, final long idGroup, final ContextoTO contextoTO) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, GroupTO.class, "delete");
		RequestParams requestParams =
				commonConnection.postStringLong_LongContexto(Object.class, token, idPerson, idGroup, contextoTO);
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Deletes an institution by id under InstitutionTO.
	 */
	@Override
	public ResultTO removeInstitution(final String token, final long idPerson, final long idInstitution, final ContextoTO contextoTO) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, InstitutionTO.class, "delete");
		RequestParams requestParams =
				commonConnection.postStringLong_LongContexto(Object.class, token, idPerson, idInstitution, contextoTO);
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Deletes a medal by id under MedalTO.
	 */
	@Override
	public ResultTO removeMedal (final String token, final long idPerson, final long idMedal, final ContextoTO contextoTO) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, MedalTO.class, "delete");
		RequestParams requestParams =
				commonConnection.postStringLong_LongContexto(Object.class, token, idPerson, idMedal, contextoTO);
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Deletes a mission by id under MissionTO.
	 */
	@Override
	public ResultTO removeMission (final String token, final long idPerson,  final long idMission, final ContextoTO contextoTO) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, MissionTO.class, "delete");
		RequestParams requestParams =
				commonConnection.postStringLong_LongContexto(Object.class, token, idPerson, idMission, contextoTO);
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Deletes a person: the first id is the acting user, the second the person removed.
	 */
	@Override
	public ResultTO removePerson(final String token, final long idPerson, final long idPersonTarget, final ContextoTO contextoTO) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, PersonTO.class, "delete");
		RequestParams requestParams =
				commonConnection.postStringLong_LongContexto(Object.class, token, idPerson, idPersonTarget, contextoTO);
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Admin-credential delete of a tag by id under TagTO.
	 */
	@Override
	public ResultTO removeTag(final String tokenAdmin, final long idPersonAdmin, final long idTag, final ContextoTO contextoTO) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, TagTO.class, "delete");
		RequestParams requestParams =
				commonConnection.postStringLong_LongContexto(Object.class, tokenAdmin, idPersonAdmin, idTag, contextoTO);
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Uses action "delete_complex" and sends the whole NotificationTO through
	 * postStringLong_ObjectContexto instead of a single id, so whatever fields the object carries
	 * go along with it.
	 */
	@Override
	public ResultTO removeNotification(final String token, final long idPersonUser, final NotificationTO notificationTO, final ContextoTO contextoTO) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, NotificationTO.class, "delete_complex");
		RequestParams requestParams =
				commonConnection.postStringLong_ObjectContexto(Object.class, token, idPersonUser, notificationTO, contextoTO);
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Action "delete_added" under PersonTO with the two person ids; the type argument is
	 * PersonPersonTO.class rather than Object.class as in the plain deletes.
	 */
	@Override
	public ResultTO removeAddedPerson(final String token, final long idPerson1, final long idPerson2, final ContextoTO contextoTO) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, PersonTO.class, "delete_added");
		RequestParams requestParams =
				commonConnection.postStringLong_LongContexto(PersonPersonTO.class, token, idPerson1, idPerson2, contextoTO);
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Content variant of "delete_added", with PersonContentTO.class as the type argument.
	 */
	@Override
	public ResultTO removeAddedContent(final String token, final long idPersonUser, final long idContent, final ContextoTO contextoTO) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, ContentTO.class, "delete_added");
		RequestParams requestParams =
				commonConnection.postStringLong_LongContexto(PersonContentTO.class, token, idPersonUser, idContent, contextoTO);
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Group variant of "delete_added", with PersonGroupTO.class as the type argument.
	 */
	@Override
	public ResultTO removeAddedGroup(final String token, final long idPersonUser, final long idGroup, final ContextoTO contextoTO) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, GroupTO.class, "delete_added");
		RequestParams requestParams =
				commonConnection.postStringLong_LongContexto(PersonGroupTO.class, token, idPersonUser, idGroup, contextoTO);
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Mission variant of "delete_added", with PersonMissionTO.class as the type argument.
	 */
	@Override
	public ResultTO removeAddedMission(final String token, final long idPersonUser, final long idMission, final ContextoTO contextoTO) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, MissionTO.class, "delete_added");
		RequestParams requestParams =
				commonConnection.postStringLong_LongContexto(PersonMissionTO.class, token, idPersonUser, idMission, contextoTO);
		return this.requestAndBuildResult(requestParams);
	}


	/**
	 * Action "view" under ContentTO with the user and content ids; the type argument is the
	 * relation type PersonContentTO.class.
	 */
	@Override
	public ResultTO viewContent(final String token, final long idPerson, final long idContent, final ContextoTO contextoTO) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, ContentTO.class, "view");
		RequestParams requestParams =
				commonConnection.postStringLong_LongContexto(PersonContentTO.class, token, idPerson, idContent, contextoTO);
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Action "view" under GroupTO, with PersonGroupTO.class as the type argument.
	 */
	@Override
	public ResultTO viewGroup(final String token, final long idPerson, final long idGroup, final ContextoTO contextoTO) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, GroupTO.class, "view");
		RequestParams requestParams =
				commonConnection.postStringLong_LongContexto(PersonGroupTO.class, token, idPerson, idGroup, contextoTO);
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Action "view" under PersonTO; the first id is the viewer and the second the person viewed.
	 */
	@Override
	public ResultTO viewPerson(final String token, final long idPerson1, final long idPerson2, final ContextoTO contextoTO) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, PersonTO.class, "view");
		RequestParams requestParams =
				commonConnection.postStringLong_LongContexto(PersonPersonTO.class, token, idPerson1, idPerson2, contextoTO);
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Action "add" under ContentTO with the user and content ids.
	 */
	@Override
	public ResultTO addContent(final String token, final long idPerson, final long idContent, final ContextoTO contextoTO) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, ContentTO.class, "add");
		RequestParams requestParams =
				commonConnection.postStringLong_LongContexto(PersonContentTO.class, token, idPerson, idContent, contextoTO);
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Action "add" under GroupTO with the user and group ids.
	 */
	@Override
	public ResultTO addGroup(final String token, final long idPerson, final long idGroup, final ContextoTO contextoTO) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, GroupTO.class, "add");
		RequestParams requestParams =
				commonConnection.postStringLong_LongContexto(PersonGroupTO.class, token, idPerson, idGroup, contextoTO);
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Action "check_in" under ContentTO; the four check-in operations differ only in entity class
	 * and type argument.
	 */
	@Override
	public ResultTO checkInContent(final String tokenUser, final long idPersonUser, final long idContent, final ContextoTO contextoTO) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, ContentTO.class, "check_in");
		RequestParams requestParams =
				commonConnection.postStringLong_LongContexto(PersonContentTO.class, tokenUser, idPersonUser, idContent, contextoTO);
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Action "check_in" under GroupTO with PersonGroupTO.class as the type argument.
	 */
	@Override
	public ResultTO checkInGroup(final String tokenUser, final long idPersonUser, final long idGroup, final ContextoTO contextoTO) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, GroupTO.class, "check_in");
		RequestParams requestParams =
				commonConnection.postStringLong_LongContexto(PersonGroupTO.class, tokenUser, idPersonUser, idGroup, contextoTO);
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Action "check_in" under MissionTO with PersonMissionTO.class as the type argument.
	 */
	@Override
	public ResultTO checkInMission(final String token, final long idPerson, final long idMission, final ContextoTO contextoTO) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, MissionTO.class, "check_in");
		RequestParams requestParams =
				commonConnection.postStringLong_LongContexto(PersonMissionTO.class, token, idPerson, idMission, contextoTO);
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Action "check_in" under PersonTO with PersonPersonTO.class as the type argument.
	 */
	@Override
	public ResultTO checkInPerson(final String tokenUser, final long idPersonUser, final long idPerson2, final ContextoTO contextoTO) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, PersonTO.class, "check_in");
		RequestParams requestParams =
				commonConnection.postStringLong_LongContexto(PersonPersonTO.class, tokenUser, idPersonUser, idPerson2, contextoTO);
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Action "warn" under ContentTO with the user and content ids.
	 */
	@Override
	public ResultTO warnContent(final String token, final long idPersonUser, final long idContent, final ContextoTO contextoTO) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, ContentTO.class, "warn");
		RequestParams requestParams =
				commonConnection.postStringLong_LongContexto(PersonContentTO.class, token, idPersonUser, idContent, contextoTO);
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Action "warn" under GroupTO with the user and group ids.
	 */
	@Override
	public ResultTO warnGroup(final String token, final long idPersonUser, final long idGroup, final ContextoTO contextoTO) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, GroupTO.class, "warn");
		RequestParams requestParams =
				commonConnection.postStringLong_LongContexto(PersonGroupTO.class, token, idPersonUser, idGroup, contextoTO);
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Action "warn" under PersonTO; the second id is the person being warned about.
	 */
	@Override
	public ResultTO warnPerson(final String token, final long idPersonUser, final long idPerson, final ContextoTO contextoTO) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, PersonTO.class, "warn");
		RequestParams requestParams =
				commonConnection.postStringLong_LongContexto(PersonPersonTO.class, token, idPersonUser, idPerson, contextoTO);
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * The int rate is widened into the third long slot, so a rate of 4 is sent as 4L after the
	 * user and content ids.
	 */
	@Override
	public ResultTO rateContent(final String token, final long idPerson, final long idContent, final int rate, final ContextoTO contextoTO) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, ContentTO.class, "rate");
		RequestParams requestParams =
				commonConnection.postStringLong_LongLongContexto(PersonContentTO.class, token, idPerson, idContent, rate, contextoTO);
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Group counterpart of rateContent with the same int-to-long widening of the rate.
	 */
	@Override
	public ResultTO rateGroup(final String token, final long idPerson, final long idGroup, final int rate, final ContextoTO contextoTO) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, GroupTO.class, "rate");
		RequestParams requestParams =
				commonConnection.postStringLong_LongLongContexto(PersonGroupTO.class, token, idPerson, idGroup, rate, contextoTO);
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Action "comment" under ContentTO; the comment text fills the string slot after the content
	 * id.
	 */
	@Override
	public ResultTO commentContent(final String token, final long idPerson, final long idContent, final String comment, final ContextoTO contextoTO) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, ContentTO.class, "comment");
		RequestParams requestParams =
				commonConnection.postStringLong_LongStringContexto(PersonContentTO.class, token, idPerson, idContent, comment, contextoTO);
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Action "uncomment" with the same layout as commentContent; the text argument is sent in the
	 * same slot the comment occupied.
	 */
	@Override
	public ResultTO removeCommentContent(final String token, final long idPerson, final long idContent, final String text, final ContextoTO contextoTO) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, ContentTO.class, "uncomment");
		RequestParams requestParams =
				commonConnection.postStringLong_LongStringContexto(PersonContentTO.class, token, idPerson, idContent, text, contextoTO);
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Action "message" under GroupTO; the message text follows the group id.
	 */
	@Override
	public ResultTO sendMessageGroup(final String token, final long idPerson, final long idGroup, final String messages, final ContextoTO contextoTO) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, GroupTO.class, "message");
		RequestParams requestParams =
				commonConnection.postStringLong_LongStringContexto(PersonGroupTO.class, token, idPerson, idGroup, messages, contextoTO);
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Action "message" under PersonTO; the first id is the sender and the second the recipient.
	 */
	@Override
	public ResultTO sendMessagePerson(final String token, final long idPerson1, final long idPerson, final String messages, final ContextoTO contextoTO) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, PersonTO.class, "message");
		RequestParams requestParams =
				commonConnection.postStringLong_LongStringContexto(PersonPersonTO.class, token, idPerson1, idPerson, messages, contextoTO);
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Uses postStringLong_LongObjectImageFileContexto, which places the group id before the
	 * content object and takes one image and one file; GroupContentTO.class is the type argument.
	 */
	@Override
	public ResultTO createContentInGroup(final String token, final long idPerson, final long idGroup, final ContentTO content, final ImageOriginalTO imageOriginalTO, final FileOriginalTO fileOriginalTO, final ContextoTO contextoTO) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, ContentTO.class, "create_in_group");
		RequestParams requestParams =
				commonConnection.postStringLong_LongObjectImageFileContexto(GroupContentTO.class, token, idPerson, idGroup, content, imageOriginalTO, fileOriginalTO, contextoTO);
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Same builder as createContentInGroup, but the long slot carries the temporary content id and
	 * the action is "create_validate", pairing a ContentTempTO id with the final ContentTO.
	 */
	@Override
	public ResultTO validateContentTemp(final String token, final long idPersonUser, final long idContentTemp, final ContentTO contentTO, final ImageOriginalTO imageOriginalTO, final FileOriginalTO fileOriginalTO, final ContextoTO contextoTO) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, ContentTO.class, "create_validate");
		RequestParams requestParams =
				commonConnection.postStringLong_LongObjectImageFileContexto(PersonContentTO.class, token, idPersonUser, idContentTemp, contentTO, imageOriginalTO, fileOriginalTO, contextoTO);
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Action "add_in_group" sends three longs in the order user, group, content;
	 * GroupContentTO.class is the type argument.
	 */
	@Override
	public ResultTO addContentInGroup(final String token, final long idPerson, final long idGroup, final long idContent, final ContextoTO contextoTO) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, ContentTO.class, "add_in_group");
		RequestParams requestParams =
				commonConnection.postStringLong_LongLongContexto(GroupContentTO.class, token, idPerson, idGroup, idContent, contextoTO);
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Action "remove_from_group" with the same user, group, content order as addContentInGroup,
	 * but with PersonContentTO.class as the type argument.
	 */
	@Override
	public ResultTO removeContentFromGroup(final String token, final long idPerson, final long idGroup, final long idContent, final ContextoTO contextoTO) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, ContentTO.class, "remove_from_group");
		RequestParams requestParams =
				commonConnection.postStringLong_LongLongContexto(PersonContentTO.class, token, idPerson, idGroup, idContent, contextoTO);
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Routed through ContentTO with action "conf"; the int configureType is widened into the long
	 * slot, and the text value follows it.
	 */
	@Override
	public ResultTO confServer(final String token, final long idPersonAdmin, final int configureType, final String textValue, final ContextoTO contextoTO) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, ContentTO.class, "conf");
		RequestParams requestParams =
				commonConnection.postStringLong_LongStringContexto(Object.class, token, idPersonAdmin, configureType, textValue, contextoTO);
		return this.requestAndBuildResult(requestParams);
	}



	@Override
	public ResultTO getPerson (final String token, final String email){
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, PersonTO.class, "get_entity");
		RequestParams requestParams = commonConnection.getEntityGeneric(PersonTO.class, token + "_,_" + email);
		return this.requestAndBuildResult(requestParams);
	}



	/**
	 * Joins token and user id, so token "abc" with id 7 produces "abc_,_7".
	 */
	@Override
	public ResultTO getSync (final String token, final long idPersonUser){
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, SyncTO.class, "get_entity");
		RequestParams requestParams = commonConnection.getEntityGeneric(SyncTO.class, token + "_,_" + Long.toString(idPersonUser));
		return this.requestAndBuildResult(requestParams);
	}


	/**
	 * Joins three fields in order token, user id, content id: "abc", 7, 42 produce "abc_,_7_,_42".
	 * Changing this order changes the meaning of each position in the joined string.
	 */
	@Override
	public ResultTO getContent(final String token, final long idPersonUser, final long idContent){
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, ContentTO.class, "get_entity");
		RequestParams requestParams = commonConnection.getEntityGeneric(ContentTO.class, token + "_,_" + Long.toString(idPersonUser) + "_,_" +
				Long.toString(idContent));
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Same three-field key as getContent, but under ContentTempTO so the id refers to a temporary
	 * content record.
	 */
	@Override
	public ResultTO getContentTemp(final String token, final long idPersonUser, final long idContentTemp){
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, ContentTempTO.class, "get_entity");
		RequestParams requestParams = commonConnection.getEntityGeneric(ContentTempTO.class, token + "_,_" + Long.toString(idPersonUser) + "_,_" +
				Long.toString(idContentTemp));
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Uses ContextoTO with the key token, user id, target person id.
	 */
	@Override
	public ResultTO getContextoLast(final String token, final long idPersonUser, final long idPersonTarget) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, ContextoTO.class, "get_entity");
		RequestParams requestParams = commonConnection.getEntityGeneric(ContextoTO.class, token + "_,_" + Long.toString(idPersonUser) + "_,_" +
				Long.toString(idPersonTarget));
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Uses FileOriginalTO with the key token, user id, file id.
	 */
	@Override
	public ResultTO getFileOriginal(final String token, final long idPersonUser, final long idFileOriginal) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, FileOriginalTO.class, "get_entity");
		RequestParams requestParams = commonConnection.getEntityGeneric(FileOriginalTO.class, token + "_,_" + Long.toString(idPersonUser) + "_,_" +
				Long.toString(idFileOriginal));
		return this.requestAndBuildResult(requestParams);
	}


	/**
	 * Uses GroupTO with the key token, user id, group id.
	 */
	@Override
	public ResultTO getGroup(final String token, final long idPersonUser, final long idGroup){
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, GroupTO.class, "get_entity");
		RequestParams requestParams = commonConnection.getEntityGeneric(GroupTO.class, token + "_,_" + Long.toString(idPersonUser) + "_,_" +
				Long.toString(idGroup));
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Uses InstitutionTO with the key token, user id, institution id.
	 */
	@Override
	public ResultTO getInstitution(final String token, final long idPersonUser, final long idInstitution) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, InstitutionTO.class, "get_entity");
		RequestParams requestParams = commonConnection.getEntityGeneric(InstitutionTO.class, token + "_,_" + Long.toString(idPersonUser) + "_,_" +
				Long.toString(idInstitution));
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Uses MedalTO with the key token, user id, medal id.
	 */
	@Override
	public ResultTO getMedal(final String token, final long idPersonUser, final long idMedal){
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, MedalTO.class, "get_entity");
		RequestParams requestParams = commonConnection.getEntityGeneric(MedalTO.class, token + "_,_" + Long.toString(idPersonUser) + "_,_" +
				Long.toString(idMedal));
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Uses MissionTO with the key token, user id, mission id.
	 */
	@Override
	public ResultTO getMission(final String token, final long idPersonUser, final long idMission){
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, MissionTO.class, "get_entity");
		RequestParams requestParams = commonConnection.getEntityGeneric(MissionTO.class, token + "_,_" + Long.toString(idPersonUser) + "_,_" +
				Long.toString(idMission));
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Overload of getPerson that identifies the target by id instead of email, so the key has
	 * three fields rather than two.
	 */
	@Override
	public ResultTO getPerson(final String token, final long idPersonUser, final long idPersonTarget) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, PersonTO.class, "get_entity");
		RequestParams requestParams=
				commonConnection.getEntityGeneric(PersonTO.class,
						token + "_,_" + Long.toString(idPersonUser) + "_,_" + Long.toString(idPersonTarget));
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Uses TimesUserTO with the key token, user id, target person id.
	 */
	@Override
	public ResultTO getTimesUser(final String token, final long idPersonUser, final long idPersonTarget) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, TimesUserTO.class, "get_entity");
		RequestParams requestParams=
				commonConnection.getEntityGeneric(TimesUserTO.class, token + "_,_" + Long.toString(idPersonUser) + "_,_" + Long.toString(idPersonTarget));
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Appends the quality as a fourth field: token "abc", user 7, image 42, quality 1 give
	 * "abc_,_7_,_42_,_1".
	 */
	@Override
	public ResultTO getImageOriginal(final String token, final long idPersonUser, final long idImageOriginal, final int quality){
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, ImageOriginalTO.class, "get_entity");
		RequestParams requestParams =
				commonConnection.getEntityGeneric(ImageOriginalTO.class, token + "_,_" + Long.toString(idPersonUser) + "_,_" +
						Long.toString(idImageOriginal) + "_,_" + Integer.toString(quality));
		return this.requestAndBuildResult(requestParams);
	}


	/**
	 * Four-field key ending in the int by; the caller's int is sent as is, without any check on
	 * its range.
	 */
	@Override
	public ResultTO getTimesElem(final String token, final long idPersonUser, final long idElem, final int by) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, TimesElemTO.class, "get_entity");
		RequestParams requestParams =
				commonConnection.getEntityGeneric(TimesElemTO.class, token + "_,_" + Long.toString(idPersonUser) + "_,_" +
						Long.toString(idElem) + "_,_" + Integer.toString(by));
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Six fields in the order token, user, group, content, person, whatObjects: "abc", 7, 3, 42,
	 * 9, 0 give "abc_,_7_,_3_,_42_,_9_,_0".
	 */
	@Override
	public ResultTO getGroupContent(final String token, final long idPersonUser, final long idGroup, final long idContent, final long idPerson,
			final int whatObjects) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, GroupContentTO.class, "get_entity");
		RequestParams requestParams=
				commonConnection.getEntityGeneric(GroupContentTO.class, token + "_,_" + Long.toString(idPersonUser) + "_,_" +
						Long.toString(idGroup) + "_,_" + Long.toString(idContent) + "_,_" + Long.toString(idPerson) + "_,_" +
						Integer.toString(whatObjects));
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Five fields: token, user, mission, content, whatObjects.
	 */
	@Override
	public ResultTO getMissionContent(final String token, final long idPersonUser, final long idMission, final long idContent, final int whatObjects) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, MissionContentTO.class, "get_entity");
		RequestParams requestParams=
				commonConnection.getEntityGeneric(MissionContentTO.class, token + "_,_" + Long.toString(idPersonUser) + "_,_" +
						Long.toString(idMission) + "_,_" + Long.toString(idContent) + "_,_" + Integer.toString(whatObjects));
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Five fields: token, user, target person, content, whatObjects.
	 */
	@Override
	public ResultTO getPersonContent(final String token, final long idPersonUser, final long idPersonTarget, final long idContent,
			final int whatObjects) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, PersonContentTO.class, "get_entity");
		RequestParams requestParams=
				commonConnection.getEntityGeneric(PersonContentTO.class, token + "_,_" + Long.toString(idPersonUser) + "_,_" +
						Long.toString(idPersonTarget) + "_,_" + Long.toString(idContent) + "_,_" + Integer.toString(whatObjects));
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Five fields: token, user, target person, group, whatObjects.
	 */
	@Override
	public ResultTO getPersonGroup(final String token, final long idPersonUser, final long idPersonTarget, final long idGroup,
			final int whatObjects) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, PersonGroupTO.class, "get_entity");
		RequestParams requestParams=
				commonConnection.getEntityGeneric(PersonGroupTO.class, token + "_,_" + Long.toString(idPersonUser) + "_,_" +
						Long.toString(idPersonTarget) + "_,_" + Long.toString(idGroup) + "_,_" + Integer.toString(whatObjects));
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Five fields: token, user, target person, medal, whatObjects.
	 */
	@Override
	public ResultTO getPersonMedal(final String token, final long idPersonUser, final long idPersonTarget, final long idMedal, final int whatObjects) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, PersonMedalTO.class, "get_entity");
		RequestParams requestParams =
				commonConnection.getEntityGeneric(PersonMedalTO.class, token + "_,_" + Long.toString(idPersonUser) + "_,_" +
						Long.toString(idPersonTarget) + "_,_" + Long.toString(idMedal) + "_,_" + Integer.toString(whatObjects));
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Five fields: token, user, target person, mission, whatObjects.
	 */
	@Override
	public ResultTO getPersonMission(final String token, final long idPersonUser, final long idPersonTarget, final long idMission, final int whatObjects) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, PersonMissionTO.class, "get_entity");
		RequestParams requestParams =
				commonConnection.getEntityGeneric(PersonMissionTO.class, token + "_,_" + Long.toString(idPersonUser) + "_,_" +
						Long.toString(idPersonTarget) + "_,_" + Long.toString(idMission) + "_,_" + Integer.toString(whatObjects));
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Five fields: token, user, first person, second person, whatObjects.
	 */
	@Override
	public ResultTO getPersonPerson(final String token, final long idPersonUser, final long idPersonTarget1, final long idPersonTarget2,
			final int whatObjects) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, PersonPersonTO.class, "get_entity");
		RequestParams requestParams =
				commonConnection.getEntityGeneric(PersonPersonTO.class, token + "_,_" + Long.toString(idPersonUser) + "_,_" +
						Long.toString(idPersonTarget1) + "_,_" + Long.toString(idPersonTarget2) + "_,_" + Integer.toString(whatObjects));
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Five fields ending in the group id rather than an int selector: token, user, interested
	 * person, author, group.
	 */
	@Override
	public ResultTO getRequestGroup(final String token, final long idPersonUser, final long idPersonInter, final long idPersonAuthor,
			final long idGroup) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, RequestGroupTO.class, "get_entity");
		RequestParams requestParams =
				commonConnection.getEntityGeneric(RequestGroupTO.class, token + "_,_" + Long.toString(idPersonUser) + "_,_" +
						Long.toString(idPersonInter) + "_,_" + Long.toString(idPersonAuthor) + "_,_" + Long.toString(idGroup));
		return this.requestAndBuildResult(requestParams);
	}


	@Override
	public ResultTO getTimesRelation(final String token, final long idPersonUser, final long idPerson, final long idElem, final int by) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, TimesRelationTO.class, "get_entity");
		RequestParams requestParams=
				commonConnection.getEntityGeneric(TimesRelationTO.class, token + "_,_" + Long.toString(idPersonUser) + "_,_" +
						Long.toString(idPerson) + "_,_" + Long.toString(idElem) + "_,_" + Integer.toString(by));
		return this.requestAndBuildResult(requestParams);
	}


	/**
	 * Mixes int and long fields: token, user, type, element id, element type, so 7, 2, 42, 1 after
	 * token "abc" give "abc_,_7_,_2_,_42_,_1".
	 */
	@Override
	public ResultTO getNotification(final String token, final long idPersonUser, final int type, final long elementId, final int elementType){
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, NotificationTO.class, "get_entity");
		RequestParams requestParams =
				commonConnection.getEntityGeneric(NotificationTO.class, token + "_,_" + Long.toString(idPersonUser) + "_,_" +
						Integer.toString(type) + "_,_" + Long.toString(elementId) + "_,_" + Integer.toString(elementType));
		return this.requestAndBuildResult(requestParams);
	}




	/**
	 * List reads go through getListGeneric with a TypeToken type for the list; this one sends no
	 * token or id, only the empty argument string.
	 */
	@Override
	public ResultTO getListCategory() {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, CategoryTO.class, "get_list");
		// TypeToken's anonymous subclass keeps the full type ArrayList<CategoryTO> at runtime,
		// which a class literal cannot carry because of erasure.
		RequestParams requestParams=
				commonConnection.getListGeneric(new TypeToken<ArrayList<CategoryTO>>() {}.getType(), "");
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Like getListCategory, an unauthenticated list call with an empty argument string, typed as
	 * ArrayList<InstitutionTO>.
	 */
	@Override
	public ResultTO getListInstitution() {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, InstitutionTO.class, "get_list");
		RequestParams requestParams=
				commonConnection.getListGeneric(new TypeToken<ArrayList<InstitutionTO>>() {}.getType(), "");
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Two-field key token and user id, typed as ArrayList<AccountPersonTO>.
	 */
	@Override
	public ResultTO getListAccountPerson(final String token, final long idPersonUser) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, AccountPersonTO.class, "get_list");
		RequestParams requestParams =
				commonConnection.getListGeneric(new TypeToken<ArrayList<AccountPersonTO>>() {}.getType(), token + "_,_" + Long.toString(idPersonUser));
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Two-field key token and user id, typed as ArrayList<MedalTO>; an overload below takes an id
	 * string instead.
	 */
	@Override
	public ResultTO getListMedal(final String token, final long idPersonUser) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, MedalTO.class, "get_list");
		RequestParams requestParams =
				commonConnection.getListGeneric(new TypeToken<ArrayList<MedalTO>>() {}.getType(), token + "_,_" + Long.toString(idPersonUser));
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Two-field key token and user id, typed as ArrayList<PersonTO>.
	 */
	@Override
	public ResultTO getListPerson(final String token, final long idPersonUser) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, PersonTO.class, "get_list");
		RequestParams requestParams =
				commonConnection.getListGeneric(new TypeToken<ArrayList<PersonTO>>() {}.getType(), token + "_,_" + Long.toString(idPersonUser));
		return this.requestAndBuildResult(requestParams);
	}


	/**
	 * Three-field key token, user id, institution id.
	 */
	@Override
	public ResultTO getListAccountInstitution(final String token, final long idPersonUser, final long idInstitution) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, AccountInstitutionTO.class, "get_list");
		RequestParams requestParams =
				commonConnection.getListGeneric(new TypeToken<ArrayList<AccountInstitutionTO>>() {}.getType(), token + "_,_" +
						Long.toString(idPersonUser) + "_,_" + Long.toString(idInstitution));
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Three-field key whose last field is the owner, so a user can list another person's content
	 * by passing that person's id.
	 */
	@Override
	public ResultTO getListContent(final String token, final long idPersonUser, final long idPersonOwner) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, ContentTO.class, "get_list");
		RequestParams requestParams =
				commonConnection.getListGeneric(new TypeToken<ArrayList<ContentTO>>() {}.getType(), token + "_,_" + Long.toString(idPersonUser) + "_,_" +
						Long.toString(idPersonOwner));
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Owner-based group list with the key token, user, owner.
	 */
	@Override
	public ResultTO getListGroup(final String token, final long idPersonUser, final long idPersonOwner) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, GroupTO.class, "get_list");
		RequestParams requestParams =
				commonConnection.getListGeneric(new TypeToken<ArrayList<GroupTO>>() {}.getType(), token + "_,_" + Long.toString(idPersonUser) + "_,_" +
						Long.toString(idPersonOwner));
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Owner-based mission list with the key token, user, owner.
	 */
	@Override
	public ResultTO getListMission(final String token, final long idPersonUser, final long idPersonOwner) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, MissionTO.class, "get_list");
		RequestParams requestParams =
				commonConnection.getListGeneric(new TypeToken<ArrayList<MissionTO>>() {}.getType(), token + "_,_" + Long.toString(idPersonUser) + "_,_" +
						Long.toString(idPersonOwner));
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * typeElem is appended by string concatenation rather than Integer.toString, which yields the
	 * same text: 3 becomes "3".
	 */
	@Override
	public ResultTO getListElement(final String token, final long idPersonUser, final int typeElem){
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, ElementTO.class, "get_list");
		RequestParams requestParams =
				commonConnection.getListGeneric(new TypeToken<ArrayList<ElementTO>>() {}.getType(), token + "_,_" + Long.toString(idPersonUser) + "_,_" +
						typeElem);
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Paged list: token, user, pageSize, page, so 20 and 2 give "abc_,_7_,_20_,_2" after token
	 * "abc" and user 7.
	 */
	@Override
	public ResultTO getListTag(final String token, final long idPersonUser, final int pageSize, final int page){
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, TagTO.class, "get_list");
		RequestParams requestParams=
				commonConnection.getListGeneric(new TypeToken<ArrayList<TagTO>>() {}.getType(),
						token + "_,_" + Long.toString(idPersonUser) + "_,_" + Integer.toString(pageSize) + "_,_" + Integer.toString(page));
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Paged notification list with the same field order as getListTag.
	 */
	@Override
	public ResultTO getListNotification(final String token, final long idPersonUser, final int pageSize, final int page){
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, NotificationTO.class, "get_list");
		RequestParams requestParams =
				commonConnection.getListGeneric(new TypeToken<ArrayList<NotificationTO>>() {}.getType(), token + "_,_" + Long.toString(idPersonUser) + "_,_" +
						Integer.toString(pageSize) + "_,_" + Integer.toString(page));
		return this.requestAndBuildResult(requestParams);
	}


	/**
	 * Five fields: token, user, content, tag, whatObjects.
	 */
	@Override
	public ResultTO getListContentTag(final String token, final long idPersonUser, final long idContent, final long idTag,
			final int whatObjects) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, ContentTagTO.class, "get_list");
		RequestParams requestParams=
				commonConnection.getListGeneric(new TypeToken<ArrayList<ContentTagTO>>() {}.getType(), token + "_,_" + Long.toString(idPersonUser) + "_,_" +
						Long.toString(idContent) + "_,_" + Long.toString(idTag) + "_,_" + Integer.toString(whatObjects));
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Six fields in the same order as getGroupContent, typed as a list instead of a single entity.
	 */
	@Override
	public ResultTO getListGroupContent(final String token, final long idPersonUser, final long idGroup, final long idContent, final long idPerson,
			final int whatObjects){
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, GroupContentTO.class, "get_list");
		RequestParams requestParams=
				commonConnection.getListGeneric(new TypeToken<ArrayList<GroupContentTO>>() {}.getType(), token + "_,_" + Long.toString(idPersonUser) + "_,_" +
						Long.toString(idGroup) + "_,_" + Long.toString(idContent) + "_,_" + Long.toString(idPerson) + "_,_" +
						Integer.toString(whatObjects));
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Five fields: token, user, group, tag, whatObjects.
	 */
	@Override
	public ResultTO getListGroupTag(final String token, final long idPersonUser, final long idGroup, final long idTag,
			final int whatObjects) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, GroupTagTO.class, "get_list");
		RequestParams requestParams =
				commonConnection.getListGeneric(new TypeToken<ArrayList<GroupTagTO>>() {}.getType(), token + "_,_" + Long.toString(idPersonUser) + "_,_" +
						Long.toString(idGroup) + "_,_" + Long.toString(idTag) + "_,_" + Integer.toString(whatObjects));
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Five fields in the same order as getMissionContent, returned as a list.
	 */
	@Override
	public ResultTO getListMissionContent(final String token, final long idPersonUser, final long idMission, final long idContent,
			final int whatObjects){
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, MissionContentTO.class, "get_list");
		RequestParams requestParams=
				commonConnection.getListGeneric(new TypeToken<ArrayList<MissionContentTO>>() {}.getType(), token + "_,_" + Long.toString(idPersonUser) + "_,_" +
						Long.toString(idMission) + "_,_" + Long.toString(idContent) + "_,_" + Integer.toString(whatObjects));
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Five fields: token, user, person, tag, whatObjects.
	 */
	@Override
	public ResultTO getListPersonTag(final String token, final long idPersonUser, final long idPerson, final long idTag,
			final int whatObjects){
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, PersonTagTO.class, "get_list");
		RequestParams requestParams=
				commonConnection.getListGeneric(new TypeToken<ArrayList<PersonTagTO>>() {}.getType(), token + "_,_" + Long.toString(idPersonUser) + "_,_" +
						Long.toString(idPerson) + "_,_" + Long.toString(idTag) + "_,_" + Integer.toString(whatObjects));
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Same five fields as getRequestGroup under "get_list", typed as ArrayList<RequestGroupTO>.
	 */
	@Override
	public ResultTO getListRequestGroup(final String token, final long idPersonUser, final long idPersonInter, final long idPersonAuthor,
			final long idGroup) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, RequestGroupTO.class, "get_list");
		RequestParams requestParams =
				commonConnection.getListGeneric(new TypeToken<ArrayList<RequestGroupTO>>() {}.getType(), token + "_,_" + Long.toString(idPersonUser) + "_,_" +
						Long.toString(idPersonInter) + "_,_" + Long.toString(idPersonAuthor) + "_,_" + Long.toString(idGroup));
		return this.requestAndBuildResult(requestParams);
	}


	/**
	 * Action "get_list_idv" appends the caller's listIDV string verbatim, so its own format passes
	 * through unchanged; a listIDV containing "_,_" would add extra fields to the joined string.
	 */
	@Override
	public ResultTO getListContent(final String token, final long idPersonUser, final String listIDV) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, ContentTO.class, "get_list_idv");
		RequestParams requestParams =
				commonConnection.getListGeneric(new TypeToken<ArrayList<ContentTO>>() {}.getType(),
						token + "_,_" + Long.toString(idPersonUser)  + "_,_" + listIDV);
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Group version of the verbatim listIDV lookup.
	 */
	@Override
	public ResultTO getListGroup(final String token, final long idPersonUser, final String listIDV) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, GroupTO.class, "get_list_idv");
		RequestParams requestParams =
				commonConnection.getListGeneric(new TypeToken<ArrayList<GroupTO>>() {}.getType(),
						token + "_,_" + Long.toString(idPersonUser)  + "_,_" + listIDV);
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Medal version; the parameter is named listStrIDV but is appended the same way.
	 */
	@Override
	public ResultTO getListMedal(final String token, final long idPersonUser, final String listStrIDV) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, MedalTO.class, "get_list_idv");
		RequestParams requestParams =
				commonConnection.getListGeneric(new TypeToken<ArrayList<MedalTO>>() {}.getType(),
						token + "_,_" + Long.toString(idPersonUser)  + "_,_" + listStrIDV);
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Mission version of the verbatim listIDV lookup.
	 */
	@Override
	public ResultTO getListMission(final String token, final long idPersonUser, final String listIDV) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, MissionTO.class, "get_list_idv");
		RequestParams requestParams =
				commonConnection.getListGeneric(new TypeToken<ArrayList<MissionTO>>() {}.getType(),
						token + "_,_" + Long.toString(idPersonUser)  + "_,_" + listIDV);
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Notification version of the verbatim listIDV lookup.
	 */
	@Override
	public ResultTO getListNotification(final String token, final long idPersonUser, final String listIDV){
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, NotificationTO.class, "get_list_idv");
		RequestParams requestParams=
				commonConnection.getListGeneric(new TypeToken<ArrayList<NotificationTO>>() {}.getType(),
						token + "_,_" + Long.toString(idPersonUser)  + "_,_" + listIDV);
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Person version of the verbatim listIDV lookup.
	 */
	@Override
	public ResultTO getListPerson(final String token, final long idPersonUser, final String listIDV){
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, PersonTO.class, "get_list_idv");
		RequestParams requestParams =
				commonConnection.getListGeneric(new TypeToken<ArrayList<PersonTO>>() {}.getType(),
						token + "_,_" + Long.toString(idPersonUser)  + "_,_" + listIDV);
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Request-group version of the verbatim listIDV lookup.
	 */
	@Override
	public ResultTO getListRequestGroup(final String token, final long idPersonUser, final String listIDV) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, RequestGroupTO.class, "get_list_idv");
		RequestParams requestParams =
				commonConnection.getListGeneric(new TypeToken<ArrayList<RequestGroupTO>>() {}.getType(),
						token + "_,_" + Long.toString(idPersonUser)  + "_,_" + listIDV);
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Relation lists by listIDV add whatObjects after the list, so the key ends "..._,_" + listIDV
	 * + "_,_" + whatObjects.
	 */
	@Override
	public ResultTO getListGroupContent(final String token, final long idPersonUser, final String listIDV,  final int whatObjects) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, GroupContentTO.class, "get_list_idv");
		RequestParams requestParams =
				commonConnection.getListGeneric(new TypeToken<ArrayList<GroupContentTO>>() {}.getType(),
						token + "_,_" + Long.toString(idPersonUser)  + "_,_" + listIDV + "_,_" + Integer.toString(whatObjects));
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Mission-content relation list by listIDV, ending with whatObjects.
	 */
	@Override
	public ResultTO getListMissionContent(final String token, final long idPersonUser, final String listIDV, final int whatObjects) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, MissionContentTO.class, "get_list_idv");
		RequestParams requestParams =
				commonConnection.getListGeneric(new TypeToken<ArrayList<MissionContentTO>>() {}.getType(),
						token + "_,_" + Long.toString(idPersonUser)  + "_,_" + listIDV + "_,_" + Integer.toString(whatObjects));
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Person-content relation list by listIDV, ending with whatObjects.
	 */
	@Override
	public ResultTO getListPersonContent(final String token, final long idPersonUser, final String listIDV,  final int whatObjects) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, PersonContentTO.class, "get_list_idv");
		RequestParams requestParams =
				commonConnection.getListGeneric(new TypeToken<ArrayList<PersonContentTO>>() {}.getType(),
						token + "_,_" + Long.toString(idPersonUser)  + "_,_" + listIDV + "_,_" + Integer.toString(whatObjects));
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Person-group relation list by listIDV, ending with whatObjects.
	 */
	@Override
	public ResultTO getListPersonGroup(final String token, final long idPersonUser, final String listIDV,  final int whatObjects) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, PersonGroupTO.class, "get_list_idv");
		RequestParams requestParams =
				commonConnection.getListGeneric(new TypeToken<ArrayList<PersonGroupTO>>() {}.getType(),
						token + "_,_" + Long.toString(idPersonUser)  + "_,_" + listIDV + "_,_" + Integer.toString(whatObjects));
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Person-medal relation list by listIDV, ending with whatObjects.
	 */
	@Override
	public ResultTO getListPersonMedal(final String token, final long idPersonUser, final String listIDV,  final int whatObjects) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, PersonMedalTO.class, "get_list_idv");
		RequestParams requestParams =
				commonConnection.getListGeneric(new TypeToken<ArrayList<PersonMedalTO>>() {}.getType(),
						token + "_,_" + Long.toString(idPersonUser)  + "_,_" + listIDV  + "_,_" + Integer.toString(whatObjects));
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Person-mission relation list by listIDV, ending with whatObjects.
	 */
	@Override
	public ResultTO getListPersonMission(final String token, final long idPersonUser, final String listIDV,  final int whatObjects) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, PersonMissionTO.class, "get_list_idv");
		RequestParams requestParams =
				commonConnection.getListGeneric(new TypeToken<ArrayList<PersonMissionTO>>() {}.getType(),
						token + "_,_" + Long.toString(idPersonUser)  + "_,_" + listIDV  + "_,_" + Integer.toString(whatObjects));
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Person-person relation list by listIDV, ending with whatObjects.
	 */
	@Override
	public ResultTO getListPersonPerson(final String token, final long idPersonUser, final String listIDV,  final int whatObjects) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, PersonPersonTO.class, "get_list_idv");
		RequestParams requestParams =
				commonConnection.getListGeneric(new TypeToken<ArrayList<PersonPersonTO>>() {}.getType(),
						token + "_,_" + Long.toString(idPersonUser)  + "_,_" + listIDV  + "_,_" + Integer.toString(whatObjects));
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Action "get_list_category" with the key token, user, category id.
	 */
	@Override
	public ResultTO getListContentByCategory(final String token, final long idPersonUser, final long idCategory) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, ContentTO.class, "get_list_category");
		RequestParams requestParams =
				commonConnection.getListGeneric(new TypeToken<ArrayList<ContentTO>>() {}.getType(),
						token + "_,_" + Long.toString(idPersonUser)  + "_,_" + Long.toString(idCategory));
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Group counterpart of getListContentByCategory.
	 */
	@Override
	public ResultTO getListGroupByCategory(final String token, final long idPersonUser, final long idCategory) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, GroupTO.class, "get_list_category");
		RequestParams requestParams =
				commonConnection.getListGeneric(new TypeToken<ArrayList<GroupTO>>() {}.getType(),
						token + "_,_" + Long.toString(idPersonUser)  + "_,_" + Long.toString(idCategory));
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Action "get_list_ranking" sends sort before the paging fields: sort 1, pageSize 10, page 0
	 * give "..._,_1_,_10_,_0".
	 */
	@Override
	public ResultTO getListContentRanking(final String token, final long idPersonUser, final int sort, final int pageSize, final int page) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, ContentTO.class, "get_list_ranking");
		RequestParams requestParams =
				commonConnection.getListGeneric(new TypeToken<ArrayList<ContentTO>>() {}.getType(),
						token + "_,_" + Long.toString(idPersonUser)  + "_,_" + Integer.toString(sort) + "_,_" + Integer.toString(pageSize)  + "_,_" +
								Integer.toString(page));
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Group ranking with the same sort, pageSize, page order.
	 */
	@Override
	public ResultTO getListGroupRanking(final String token, final long idPersonUser, final int sort, final int pageSize, final int page) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, GroupTO.class, "get_list_ranking");
		RequestParams requestParams =
				commonConnection.getListGeneric(new TypeToken<ArrayList<GroupTO>>() {}.getType(),
						token + "_,_" + Long.toString(idPersonUser)  + "_,_" + Integer.toString(sort) + "_,_" + Integer.toString(pageSize)  + "_,_" +
								Integer.toString(page));
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Person ranking with the same sort, pageSize, page order.
	 */
	@Override
	public ResultTO getListPersonRanking(final String token, final long idPersonUser, final int sort, final int pageSize, final int page) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, PersonTO.class, "get_list_ranking");
		RequestParams requestParams =
				commonConnection.getListGeneric(new TypeToken<ArrayList<PersonTO>>() {}.getType(),
						token + "_,_" + Long.toString(idPersonUser)  + "_,_" + Integer.toString(sort) + "_,_" + Integer.toString(pageSize)  + "_,_" +
								Integer.toString(page));
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Action "get_list_video" is paged only, with no sort field.
	 */
	@Override
	public ResultTO getListContentWithVideo(final String token, final long idPersonUser, final int pageSize, final int page) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, ContentTO.class, "get_list_video");
		RequestParams requestParams =
				commonConnection.getListGeneric(new TypeToken<ArrayList<ContentTO>>() {}.getType(),
						token + "_,_" + Long.toString(idPersonUser)  + "_,_" + Integer.toString(pageSize) + "_,_" +
								Integer.toString(page));
		return this.requestAndBuildResult(requestParams);
	}



	/**
	 * Six fields: token, user, person, type, pageSize, page.
	 */
	@Override
	public ResultTO getListContexto(final String token, final long idPersonUser, final long idPerson, final int type, final int pageSize,
			final int page) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, ContextoTO.class, "get_list");
		RequestParams requestParams =
				commonConnection.getListGeneric(new TypeToken<ArrayList<ContextoTO>>() {}.getType(),
						token + "_,_" + Long.toString(idPersonUser)  + "_,_" + Long.toString(idPerson) + "_,_" + Integer.toString(type) + "_,_" +
								Integer.toString(pageSize) + "_,_" + Integer.toString(page));
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Six fields with relation before whatObjects: token, user, person, content, relation,
	 * whatObjects.
	 */
	@Override
	public ResultTO getListPersonContent(final String token, final long idPersonUser, final long idPerson, final long idContent,
			final int relation, final int whatObjects) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, PersonContentTO.class, "get_list");
		RequestParams requestParams =
				commonConnection.getListGeneric(new TypeToken<ArrayList<PersonContentTO>>() {}.getType(),
						token + "_,_" + Long.toString(idPersonUser) + "_,_" + Long.toString(idPerson) + "_,_" + Long.toString(idContent) +
								"_,_" + Integer.toString(relation) + "_,_" + Integer.toString(whatObjects));
		return this.requestAndBuildResult(requestParams);
	}


	/**
	 * Group counterpart of getListPersonContent with the same field order.
	 */
	@Override
	public ResultTO getListPersonGroup(final String token, final long idPersonUser, final long idPerson, final long idGroup, final int relation,
			final int whatObjects) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, PersonGroupTO.class, "get_list");
		RequestParams requestParams =
				commonConnection.getListGeneric(new TypeToken<ArrayList<PersonGroupTO>>() {}.getType(), token + "_,_"
						+ Long.toString(idPersonUser) + "_,_" + Long.toString(idPerson) + "_,_" + Long.toString(idGroup) + "_,_" +
						Integer.toString(relation) + "_,_" + Integer.toString(whatObjects));
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Medal counterpart with the same field order.
	 */
	@Override
	public ResultTO getListPersonMedal(final String token, final long idPersonUser, final long idPerson, final long idMedal, final int relation,
			final int whatObjects) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, PersonMedalTO.class, "get_list");
		RequestParams requestParams =
				commonConnection.getListGeneric(new TypeToken<ArrayList<PersonMedalTO>>() {}.getType(),
						token + "_,_" + Long.toString(idPersonUser) + "_,_" + Long.toString(idPerson) + "_,_" + Long.toString(idMedal) + "_,_" +
								Integer.toString(relation) + "_,_" + Integer.toString(whatObjects));
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Mission counterpart with the same field order.
	 */
	@Override
	public ResultTO getListPersonMission(final String token, final long idPersonUser, final long idPerson, final long idMission, final int relation,
			final int whatObjects) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, PersonMissionTO.class, "get_list");
		RequestParams requestParams =
				commonConnection.getListGeneric(new TypeToken<ArrayList<PersonMissionTO>>() {}.getType(), token + "_,_" +
						Long.toString(idPersonUser) + "_,_" + Long.toString(idPerson) + "_,_" + Long.toString(idMission) + "_,_" + Integer.toString(relation) + "_,_" +
						Integer.toString(whatObjects));
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Person-person counterpart; the two person ids come in the caller's order.
	 */
	@Override
	public ResultTO getListPersonPerson(final String token, final long idPersonUser, final long idPerson1, final long idPerson2, final int relation,
			final int whatObjects) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, PersonPersonTO.class, "get_list");
		RequestParams requestParams =
				commonConnection.getListGeneric(new TypeToken<ArrayList<PersonPersonTO>>() {}.getType(),
						token + "_,_" + Long.toString(idPersonUser) + "_,_" + Long.toString(idPerson1) + "_,_" + Long.toString(idPerson2) + "_,_" +
								Integer.toString(relation) + "_,_" + Integer.toString(whatObjects));
		return this.requestAndBuildResult(requestParams);
	}



	/**
	 * Action "get_list_dist" formats coordinates with Double.toString, so 40.5 becomes "40.5"
	 * while 0.0001 becomes "1.0E-4", since Java switches to exponent form below 0.001.
	 */
	@Override
	public ResultTO getListContent(final String token, final long idPersonUser, final double lat, final double lon, final int pageSize, final int page) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, ContentTO.class, "get_list_dist");
		RequestParams requestParams =
				commonConnection.getListGeneric(new TypeToken<ArrayList<ContentTO>>() {}.getType(),
						token + "_,_" + Long.toString(idPersonUser) + "_,_" + Double.toString(lat) + "_,_" + Double.toString(lon) + "_,_" +
								Integer.toString(pageSize) + "_,_" + Integer.toString(page));
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Group distance list with the same coordinate formatting and paging order.
	 */
	@Override
	public ResultTO getListGroup(final String token, final long idPersonUser, final double lat, final double lon, final int pageSize, final int page) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, GroupTO.class, "get_list_dist");
		RequestParams requestParams =
				commonConnection.getListGeneric(new TypeToken<ArrayList<GroupTO>>() {}.getType(),
						token + "_,_" + Long.toString(idPersonUser) + "_,_" + Double.toString(lat) + "_,_" + Double.toString(lon) + "_,_" +
								Integer.toString(pageSize) + "_,_" + Integer.toString(page));
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Person distance list with the same coordinate formatting and paging order.
	 */
	@Override
	public ResultTO getListPerson(final String token, final long idPersonUser, final double lat, final double lon, final int pageSize, final int page) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, PersonTO.class, "get_list_dist");
		RequestParams requestParams =
				commonConnection.getListGeneric(new TypeToken<ArrayList<PersonTO>>() {}.getType(),
						token + "_,_" + Long.toString(idPersonUser) + "_,_" + Double.toString(lat) + "_,_" + Double.toString(lon) + "_,_" +
								Integer.toString(pageSize) + "_,_" + Integer.toString(page));
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Mission distance list; the user id parameter is named idUser but fills the same field.
	 */
	@Override
	public ResultTO getListMission(final String token, final long idUser, final double lat, final double lon, final int pageSize, final int page) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, MissionTO.class, "get_list_dist");
		RequestParams requestParams =
				commonConnection.getListGeneric(new TypeToken<ArrayList<MissionTO>>() {}.getType(),
						token + "_,_" + Long.toString(idUser) + "_,_" + Double.toString(lat) + "_,_" + Double.toString(lon) + "_,_" +
								Integer.toString(pageSize) + "_,_" + Integer.toString(page));
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Paged temporary-content list with compFrom placed before pageSize and page.
	 */
	@Override
	public ResultTO getListContentTemp (final String token, final long idPersonUser, final int compFrom, final int pageSize, final int page) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, ContentTempTO.class, "get_list");
		RequestParams requestParams =
				commonConnection.getListGeneric(new TypeToken<ArrayList<ContentTempTO>>() {}.getType(),
						token + "_,_" + Long.toString(idPersonUser) + "_,_" +
								Integer.toString(compFrom) + "_,_" + Integer.toString(pageSize) + "_,_" + Integer.toString(page));
		return this.requestAndBuildResult(requestParams);
	}


	/**
	 * Recommendation lists use their own entity classes with the key token, user, sort, pageSize,
	 * page.
	 */
	@Override
	public ResultTO getListRecommContent(final String token, final long idPersonUser, final int sort, final int pageSize, final int page) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, RecommContentTO.class, "get_list");
		RequestParams requestParams =
				commonConnection.getListGeneric(new TypeToken<ArrayList<RecommContentTO>>() {}.getType(),
						token + "_,_" + Long.toString(idPersonUser)  + "_,_" + Integer.toString(sort)  + "_,_" + Integer.toString(pageSize)  + "_,_" + Integer.toString(page));
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Group recommendations with the same five-field key.
	 */
	@Override
	public ResultTO getListRecommGroup(final String token, final long idPersonUser, final int sort, final int pageSize, final int page) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, RecommGroupTO.class, "get_list");
		RequestParams requestParams =
				commonConnection.getListGeneric(new TypeToken<ArrayList<RecommGroupTO>>() {}.getType(),
						token + "_,_" + Long.toString(idPersonUser)  + "_,_" + Integer.toString(sort)  + "_,_" + Integer.toString(pageSize)  + "_,_" + Integer.toString(page));
		return this.requestAndBuildResult(requestParams);
	}

	/**
	 * Person recommendations with the same five-field key.
	 */
	@Override
	public ResultTO getListRecommPerson(final String token, final long idPersonUser, final int sort, final int pageSize, final int page) {
		CommonConnection commonConnection = new CommonConnection(flagSafe, flagGzip, host, port, root, RecommPersonTO.class, "get_list");
		RequestParams requestParams =
				commonConnection.getListGeneric(new TypeToken<ArrayList<RecommPersonTO>>() {}.getType(),
						token + "_,_" + Long.toString(idPersonUser)  + "_,_" + Integer.toString(sort)  + "_,_" + Integer.toString(pageSize)  + "_,_" + Integer.toString(page));
		return this.requestAndBuildResult(requestParams);
	}

}
