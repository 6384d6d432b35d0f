/*
 * Declares every call a client can make, and each one answers with a ResultTO. The tests expect
 * code -1 with the payload in object or listObject, 1 when the server refuses, and 20 when the
 * call itself fails. Most calls start with a token and the acting person's id. Every call except
 * requestResult, authAccountPerson and the get calls ends with a ContextoTO, which the tests often
 * pass as null. Login calls supply the person id that later calls need, and the ids that create
 * calls answer feed the get, edit and remove calls.
 */
package garralin.common.api;

import garralin.common.to.AccountInstitutionTO;
import garralin.common.to.AccountPersonTO;
import garralin.common.to.CategoryTO;
import garralin.common.to.ContentTO;
import garralin.common.to.ContextoTO;
import garralin.common.to.FileOriginalTO;
import garralin.common.to.GroupTO;
import garralin.common.to.ImageOriginalTO;
import garralin.common.to.InstitutionTO;
import garralin.common.to.MedalTO;
import garralin.common.to.MissionTO;
import garralin.common.to.NotificationTO;
import garralin.common.to.PersonTO;
import garralin.common.to.RequestParams;
import garralin.common.to.ResultTO;

/**
 * The Garralin server's API, as both client facades offer it
 */
public interface IGarralin
	{
	/**
	 * Sends an already built RequestParams as it is; the tests use it against a wrong path and
	 * against a stopped server, and both answer code 20 with a stack trace as the description.
	 */
	ResultTO requestResult(RequestParams requestParams);

	/**
	 * In the tests it answers the same PersonTO id as login does for the same user name, here with
	 * url "url" and institution 1.
	 */
	ResultTO authAccountPerson(String userName, String passPlain, String url, long idInstitution);

	/**
	 * Answers a PersonTO whose id later calls pass as idPerson. The tests get the same id back for
	 * the same email even with another password, and code 1 for an empty email and password.
	 */
	ResultTO login(String email, String passPlain, ContextoTO contextoTO);

	/**
	 * Repeating an access code returns the same PersonTO id, and in the tests that id differs from
	 * the id of the email login.
	 */
	ResultTO loginCode(String accessCode, ContextoTO contextoTO);

	/**
	 * The answer is read as a map whose str1 field echoes the email, non-ASCII letters included,
	 * so the email must survive encoding in both directions.
	 */
	ResultTO recoveryPass(String emailUser, String strCalendarBirthDate, ContextoTO contextoTO);

	/**
	 * With typeDevice 1, the tests read num as 1.0 from the map answer.
	 */
	ResultTO logout(String token, long idPersonUser, int typeDevice, ContextoTO contextoTO);

	/**
	 * Answers the PersonTO. When a ContextoTO is passed, a later getContextoLast reports a higher
	 * contexto id than before.
	 */
	ResultTO pingPerson(String token, long idPersonUser, int typeAction, ContextoTO contextoTO);

	ResultTO answerContent(String token, long idPerson, long idContent, String answer, ContextoTO contextoTO);

	ResultTO requestFriendship(String token, long idPerson1, long idPerson2, ContextoTO contextoTO);

	/**
	 * Answers a RequestGroupTO in the tests.
	 */
	ResultTO requestMembership(String token, long idPerson, long idGroup, ContextoTO contextoTO);

	ResultTO cancelRequestFriendship(String token, long idPerson1, long idPerson2, ContextoTO contextoTO);

	/**
	 * The map answer's num field equals the idGroup passed, for example 3.0 for group 3.
	 */
	ResultTO cancelRequestMembership(String token, long idPerson, long idGroup, ContextoTO contextoTO);

	/**
	 * Answers a PersonPersonTO in the tests.
	 */
	ResultTO acceptFriendship(String token, long idPerson1, long idPerson2, ContextoTO contextoTO);

	ResultTO acceptMembership(String token, long idPersonUser, long idPersonInterested, long idGroup, ContextoTO contextoTO);

	ResultTO rejectFriendship(String token, long idPerson1, long idPerson2, ContextoTO contextoTO);

	/**
	 * The map answer's num2 field equals idGroup, for example 3.0 for group 3.
	 */
	ResultTO rejectMembership(String token, long idPersonUser, long idPersonInterested, long idGroup, ContextoTO contextoTO);

	/**
	 * Answers a list of ContentTO; the tests find a content they just created among the results
	 * for "any", with pageSize 10 and page 0.
	 */
	ResultTO searchContent(String token, long idPerson, String param, int contentType, int pageSize, int page, ContextoTO contextoTO);

	/**
	 * Answers a list of GroupTO that, in the tests, includes a group created just before.
	 */
	ResultTO searchGroup(String token, long idPerson, String param, int pageSize, int page, ContextoTO contextoTO);

	/**
	 * Answers a list of PersonTO that, in the tests, includes a person who logged in just before.
	 */
	ResultTO searchPerson(String token, long idPerson, String param, int pageSize, int page, ContextoTO contextoTO);

	ResultTO createAccountInstitution(String token, long idPerson, AccountInstitutionTO accountInstitutionTO, ContextoTO contextoTO);

	ResultTO createAccountPerson(String token, long idPerson, AccountPersonTO accountPersonTO, ContextoTO contextoTO);

	ResultTO createCategory(String tokenAdmin, long idPersonAdmin, CategoryTO categoryTO, ContextoTO contextoTO);

	/**
	 * Answers a PersonContentTO whose id is the new content's id, which getContent, editContent
	 * and removeContent then accept. The image, file and contexto arguments may be null.
	 */
	ResultTO createContent(String token, long idPerson, ContentTO content, ImageOriginalTO imageOriginal, FileOriginalTO fileOriginal, ContextoTO contextoTO);

	/**
	 * Answers a PersonGroupTO whose id getListGroup then returns among its GroupTO ids.
	 */
	ResultTO createGroup(String token, long idPerson, GroupTO group, ImageOriginalTO imageOriginalPhotoTO, ImageOriginalTO imageOriginalCoverTO, ContextoTO contextoTO);

	ResultTO createInstitution(String token, long idPerson, InstitutionTO institution, ContextoTO contextoTO);

	ResultTO createMedal(String tokenAdmin, long idPersonAdmin, MedalTO medal, ImageOriginalTO imageOriginal, ContextoTO contextoTO);

	ResultTO createMission(String tokenModer, long idPersonModer, MissionTO mission, ImageOriginalTO imageOriginal, ContextoTO contextoTO);

	ResultTO createPerson(String token, long idPersonAdmin, PersonTO personTO, ImageOriginalTO imageOriginalPhotoTO, ImageOriginalTO imageOriginalCoverTO, ContextoTO contextoTO);

	ResultTO editCategory(String tokenAdmin, long idPersonAdmin, CategoryTO categoryTO, ContextoTO contextoTO);

	/**
	 * The content to change is named by content.getId(), and the answer is a PersonContentTO with
	 * that same id. Once the content is removed, the same call gets code 1.
	 */
	ResultTO editContent(String token, long idPerson, ContentTO content, ImageOriginalTO imageOriginal, FileOriginalTO fileOriginal, ContextoTO contextoTO);

	ResultTO editGroup(String token, long idPerson, GroupTO group, ImageOriginalTO imageOriginalPhotoTO, ImageOriginalTO imageOriginalCoverTO, ContextoTO contextoTO);

	ResultTO editInstitution(String tokenAdmin, long idPersonAdmin, InstitutionTO institution, ContextoTO contextoTO);

	ResultTO editMedal(String tokenAdmin, long idPersonAdmin, MedalTO medal, ImageOriginalTO imageOriginal, ContextoTO contextoTO);

	ResultTO editMission(String tokenModer, long idPersonModer, MissionTO mission, ImageOriginalTO imageOriginal, ContextoTO contextoTO);

	ResultTO editNotification(String token, long idPersonUser, NotificationTO notificationTO, ContextoTO contextoTO);

	ResultTO editPerson(String token, long idPersonUser, PersonTO person, ImageOriginalTO imageOriginalPhotoTO, ImageOriginalTO imageOriginalCoverTO, ContextoTO contextoTO);

	ResultTO rejectRecommPerson(String token, long idPerson1, long idPerson2, ContextoTO contextoTO);

	ResultTO rejectRecommContent(String token, long idPerson, long idContent, ContextoTO contextoTO);

	ResultTO rejectRecommGroup(String token, long idPerson, long idGroup, ContextoTO contextoTO);

	ResultTO removeAccountInstitution(String token, long idPerson, long idAccountInstitution, ContextoTO contextoTO);

	ResultTO removeAccountPerson(String token, long idPerson, long idAccountPerson, ContextoTO contextoTO);

	ResultTO removeCategory(String tokenAdmin, long idPersonAdmin, long idCategory, ContextoTO contextoTO);

	/**
	 * On success the answer's object is null; removing the same id a second time gets code 1.
	 */
	ResultTO removeContent(String token, long idPerson, long idContent, ContextoTO contextoTO);

	ResultTO removeContentTemp(String token, long idPersonUser, long idContentTemp, ContextoTO contextoTO);

	ResultTO removeGroup(String token, long idPerson, long idGroup, ContextoTO contextoTO);

	ResultTO removeInstitution(String token, long idPerson, long idInstitution, ContextoTO contextoTO);

	ResultTO removeMedal(String token, long idPerson, long idMedal, ContextoTO contextoTO);

	ResultTO removeMission(String token, long idPerson, long idMission, ContextoTO contextoTO);

	ResultTO removePerson(String token, long idPerson, long idPersonTarget, ContextoTO contextoTO);

	ResultTO removeTag(String tokenAdmin, long idPersonAdmin, long idTag, ContextoTO contextoTO);

	/**
	 * The tests get code 1 for a notification id the server does not hold.
	 */
	ResultTO removeNotification(String token, long idPersonUser, NotificationTO notificationTO, ContextoTO contextoTO);

	ResultTO removeAddedPerson(String token, long idPerson1, long idPerson2, ContextoTO contextoTO);

	/**
	 * Still answers a PersonContentTO in the tests after the content itself was removed.
	 */
	ResultTO removeAddedContent(String token, long idPersonUser, long idContent, ContextoTO contextoTO);

	ResultTO removeAddedGroup(String token, long idPersonUser, long idGroup, ContextoTO contextoTO);

	ResultTO removeAddedMission(String token, long idPersonUser, long idMission, ContextoTO contextoTO);

	/**
	 * Answers a PersonContentTO in the tests.
	 */
	ResultTO viewContent(String token, long idPerson, long idContent, ContextoTO contextoTO);

	ResultTO viewGroup(String token, long idPerson, long idGroup, ContextoTO contextoTO);

	ResultTO viewPerson(String token, long idPerson1, long idPerson2, ContextoTO contextoTO);

	ResultTO addContent(String token, long idPerson, long idContent, ContextoTO contextoTO);

	ResultTO addGroup(String token, long idPerson, long idGroup, ContextoTO contextoTO);

	ResultTO checkInContent(String tokenUser, long idPersonUser, long idContent, ContextoTO contextoTO);

	ResultTO checkInGroup(String tokenUser, long idPersonUser, long idGroup, ContextoTO contextoTO);

	ResultTO checkInMission(String token, long idPerson, long idMission, ContextoTO contextoTO);

	ResultTO checkInPerson(String tokenUser, long idPersonUser, long idPerson2, ContextoTO contextoTO);

	ResultTO warnContent(String token, long idPersonUser, long idContent, ContextoTO contextoTO);

	ResultTO warnGroup(String token, long idPersonUser, long idGroup, ContextoTO contextoTO);

	ResultTO warnPerson(String token, long idPersonUser, long idPerson, ContextoTO contextoTO);

	ResultTO rateContent(String token, long idPerson, long idContent, int rate, ContextoTO contextoTO);

	/**
	 * Answers a PersonGroupTO in the tests, here for a rate of 5.
	 */
	ResultTO rateGroup(String token, long idPerson, long idGroup, int rate, ContextoTO contextoTO);

	/**
	 * Answers a PersonContentTO in the tests.
	 */
	ResultTO commentContent(String token, long idPerson, long idContent, String comment, ContextoTO contextoTO);

	ResultTO removeCommentContent(String token, long idPerson, long idContent, String text, ContextoTO contextoTO);

	ResultTO sendMessageGroup(String token, long idPerson, long idGroup, String messages, ContextoTO contextoTO);

	ResultTO sendMessagePerson(String token, long idPerson1, long idPerson, String messages, ContextoTO contextoTO);

	/**
	 * Answers a GroupContentTO whose id getContent accepts as a content id.
	 */
	ResultTO createContentInGroup(String token, long idPerson, long idGroup, ContentTO content, ImageOriginalTO imageOriginalTO, FileOriginalTO fileOriginalTO, ContextoTO contextoTO);

	/**
	 * Answers a PersonContentTO whose id getContent accepts as a content id; the tests pass temp
	 * id 8.
	 */
	ResultTO validateContentTemp(String token, long idPersonUser, long idContentTemp, ContentTO contentTO, ImageOriginalTO imageOriginalTO, FileOriginalTO fileOriginalTO, ContextoTO contextoTO);

	/**
	 * Answers a GroupContentTO in the tests.
	 */
	ResultTO addContentInGroup(String token, long idPerson, long idGroup, long idContent, ContextoTO contextoTO);

	/**
	 * Answers a PersonContentTO in the tests.
	 */
	ResultTO removeContentFromGroup(String token, long idPerson, long idGroup, long idContent, ContextoTO contextoTO);

	/**
	 * The map answer's str field echoes textValue; for example, type 3 with "reboot" answers str
	 * "reboot".
	 */
	ResultTO confServer(String token, long idPersonAdmin, int configureType, String textValue, ContextoTO contextoTO);

	/**
	 * Finds a person by email and answers the same PersonTO id that login gave, or code 1 for an
	 * unknown email. Java tells this apart from getPerson by ids through the argument types.
	 */
	ResultTO getPerson(String token, String email);

	/**
	 * In the tests the SyncTO's id equals idPersonUser, so 5 gives 5.
	 */
	ResultTO getSync(String token, long idPersonUser);

	/**
	 * For an unknown id the answer has code 1, the description "ContentTO not found: " followed by
	 * the id, and a null object.
	 */
	ResultTO getContent(String token, long idPersonUser, long idContent);

	ResultTO getContentTemp(String token, long idPersonUser, long idContentTemp);

	/**
	 * Answers a ContextoTO whose id grows after a pingPerson that carries a ContextoTO.
	 */
	ResultTO getContextoLast(String token, long idPersonUser, long idPersonTarget);

	ResultTO getFileOriginal(String token, long idPersonUser, long idFileOriginal);

	ResultTO getGroup(String token, long idPersonUser, long idGroup);

	ResultTO getInstitution(String token, long idPersonUser, long idInstitution);

	ResultTO getMedal(String token, long idPersonUser, long idMedal);

	ResultTO getMission(String token, long idPersonUser, long idMission);

	ResultTO getPerson(String token, long idPersonUser, long idPersonTarget);

	ResultTO getTimesUser(String token, long idPersonUser, long idPersonTarget);

	ResultTO getImageOriginal(String token, long idPersonUser, long idImageOriginal, int quality);

	/**
	 * In the tests the TimesElemTO's id equals idElem, so 9 gives 9.
	 */
	ResultTO getTimesElem(String token, long idPersonUser, long idElem, int by);

	ResultTO getGroupContent(String token, long idPersonUser, long idGroup, long idContent, long idPerson, int whatObjects);

	ResultTO getMissionContent(String token, long idPersonUser, long idMission, long idContent, int whatObjects);

	ResultTO getPersonContent(String token, long idPersonUser, long idPersonTarget, long idContent, int whatObjects);

	ResultTO getPersonGroup(String token, long idPersonUser, long idPersonTarget, long idGroup, int whatObjects);

	ResultTO getPersonMedal(String token, long idPersonUser, long idPersonTarget, long idMedal, int whatObjects);

	ResultTO getPersonMission(String token, long idPersonUser, long idPersonTarget, long idMission, int whatObjects);

	ResultTO getPersonPerson(String token, long idPersonUser, long idPersonTarget1, long idPersonTarget2, int whatObjects);

	ResultTO getRequestGroup(String token, long idPersonUser, long idPersonInter, long idPersonAuthor, long idGroup);

	ResultTO getTimesRelation(String token, long idPersonUser, long idPerson, long idElem, int by);

	ResultTO getNotification(String token, long idPersonUser, int type, long elementId, int elementType);

	/**
	 * Needs no token or person id and answers a list of CategoryTO.
	 */
	ResultTO getListCategory();

	ResultTO getListInstitution();

	ResultTO getListAccountPerson(String token, long idPersonUser);

	ResultTO getListMedal(String token, long idPersonUser);

	ResultTO getListPerson(String token, long idPersonUser);

	ResultTO getListAccountInstitution(String token, long idPersonUser, long idInstitution);

	/**
	 * Answers the owner's contents as a list of ContentTO. Passing two integral ids selects this
	 * overload over the String and lat/lon forms.
	 */
	ResultTO getListContent(String token, long idPersonUser, long idPersonOwner);

	ResultTO getListGroup(String token, long idPersonUser, long idPersonOwner);

	ResultTO getListMission(String token, long idPersonUser, long idPersonOwner);

	ResultTO getListElement(String token, long idPersonUser, int typeElem);

	ResultTO getListTag(String token, long idPersonUser, int pageSize, int page);

	ResultTO getListNotification(String token, long idPersonUser, int pageSize, int page);

	ResultTO getListContentTag(String token, long idPersonUser, long idContent, long idTag, int whatObjects);

	ResultTO getListGroupContent(String token, long idPersonUser, long idGroup, long idContent, long idPerson, int whatObjects);

	ResultTO getListGroupTag(String token, long idPersonUser, long idGroup, long idTag, int whatObjects);

	ResultTO getListMissionContent(String token, long idPersonUser, long idMission, long idContent, int whatObjects);

	ResultTO getListPersonTag(String token, long idPersonUser, long idPerson, long idTag, int whatObjects);

	ResultTO getListRequestGroup(String token, long idPersonUser, long idPersonInter, long idPersonAuthor, long idGroup);

	ResultTO getListContent(String token, long idPersonUser, String listIDV);

	/**
	 * listIDV is a list of ids joined by commas. The answer holds only those groups, in the order
	 * given, so "4,6" gives groups 4 and 6 but not group 5.
	 */
	ResultTO getListGroup(String token, long idPersonUser, String listIDV);

	ResultTO getListMedal(String token, long idPersonUser, String listStrIDV);

	ResultTO getListMission(String token, long idPersonUser, String listIDV);

	ResultTO getListNotification(String token, long idPersonUser, String listIDV);

	ResultTO getListPerson(String token, long idPersonUser, String listIDV);

	ResultTO getListRequestGroup(String token, long idPersonUser, String listIDV);

	ResultTO getListGroupContent(String token, long idPersonUser, String listIDV, int whatObjects);

	ResultTO getListMissionContent(String token, long idPersonUser, String listIDV, int whatObjects);

	ResultTO getListPersonContent(String token, long idPersonUser, String listIDV, int whatObjects);

	ResultTO getListPersonGroup(String token, long idPersonUser, String listIDV, int whatObjects);

	ResultTO getListPersonMedal(String token, long idPersonUser, String listIDV, int whatObjects);

	ResultTO getListPersonMission(String token, long idPersonUser, String listIDV, int whatObjects);

	ResultTO getListPersonPerson(String token, long idPersonUser, String listIDV, int whatObjects);

	ResultTO getListContentByCategory(String token, long idPersonUser, long idCategory);

	ResultTO getListGroupByCategory(String token, long idPersonUser, long idCategory);

	ResultTO getListContentRanking(String token, long idPersonUser, int sort, int pageSize, int page);

	ResultTO getListGroupRanking(String token, long idPersonUser, int sort, int pageSize, int page);

	ResultTO getListPersonRanking(String token, long idPersonUser, int sort, int pageSize, int page);

	ResultTO getListContentWithVideo(String token, long idPersonUser, int pageSize, int page);

	/**
	 * Answers a list of ContextoTO; in the tests it includes the contexto stored by an earlier
	 * login.
	 */
	ResultTO getListContexto(String token, long idPersonUser, long idPerson, int type, int pageSize, int page);

	ResultTO getListPersonContent(String token, long idPersonUser, long idPerson, long idContent, int relation, int whatObjects);

	ResultTO getListPersonGroup(String token, long idPersonUser, long idPerson, long idGroup, int relation, int whatObjects);

	ResultTO getListPersonMedal(String token, long idPersonUser, long idPerson, long idMedal, int relation, int whatObjects);

	ResultTO getListPersonMission(String token, long idPersonUser, long idPerson, long idMission, int relation, int whatObjects);

	ResultTO getListPersonPerson(String token, long idPersonUser, long idPerson1, long idPerson2, int relation, int whatObjects);

	ResultTO getListContent(String token, long idPersonUser, double lat, double lon, int pageSize, int page);

	/**
	 * In the tests, the answer for 40.1, -3.5 includes each of three groups created just before.
	 */
	ResultTO getListGroup(String token, long idPersonUser, double lat, double lon, int pageSize, int page);

	ResultTO getListPerson(String token, long idPersonUser, double lat, double lon, int pageSize, int page);

	ResultTO getListMission(String token, long idUser, double lat, double lon, int pageSize, int page);

	ResultTO getListContentTemp(String token, long idPersonUser, int compFrom, int pageSize, int page);

	/**
	 * In the tests the list of RecommContentTO is empty, yet the answer still has code -1 and is
	 * flagged as a list.
	 */
	ResultTO getListRecommContent(String token, long idPersonUser, int sort, int pageSize, int page);

	ResultTO getListRecommGroup(String token, long idPersonUser, int sort, int pageSize, int page);

	ResultTO getListRecommPerson(String token, long idPersonUser, int sort, int pageSize, int page);
	}
