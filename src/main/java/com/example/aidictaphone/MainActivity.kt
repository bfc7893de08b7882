/*
 * A single-activity Compose dictaphone that records the microphone into app-private files, keeps
 * them in a catalog, plays them back, sends them for speech-to-text and runs chat prompts over the
 * resulting transcripts. RecorderApp owns all mutable UI state and the local functions that change
 * it. RecorderScreen and the dialogs only render values and report clicks through callbacks. Every
 * network call goes through ServerApiClient on the IO dispatcher. It talks either to the notes
 * server or directly to OpenAI, chosen by BuildConfig.USE_SERVER_API. Results are written through
 * the catalog and then reload() pulls the whole list back. Recordings are split into two sections
 * purely by which directory their file sits in.
 */
package com.example.aidictaphone

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.Bundle
import android.provider.CalendarContract
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.example.aidictaphone.ui.theme.AIDictaphoneTheme
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Used both as the fallback when no server URL is stored and as the value the settings reset
 * writes back.
 */
const val DEFAULT_SERVER_URL = "https://notes-server.example"
/**
 * Base address used by AppSettings.client() in the build without the notes server. ServerApiClient
 * appends the same /v1 paths to it as it does for the server.
 */
private const val OPENAI_URL = "https://api.openai.com"
/**
 * Sent as the "model" form field of every multipart transcription request.
 */
private const val TRANSCRIPTION_MODEL = "whisper-1"
/**
 * Sent as the "model" field of every chat completion payload, for both the AI task and the prompt
 * builder.
 */
private const val CHAT_MODEL = "gpt-4o-mini"
/**
 * Threshold in whole seconds for the server build's quota confirmation. A recording of 600 000 ms
 * needs 600 seconds and is sent straight away. One of 600 001 ms rounds up to 601 and first
 * fetches the remaining quota.
 */
private const val LARGE_TRANSCRIPTION_SECONDS = 600L
/**
 * Status text shown at start-up and again after a recording is stopped and saved successfully.
 */
private const val READY_STATUS = "\u0413\u043e\u0442\u043e\u0432 \u043a \u0437\u0430\u043f\u0438\u0441\u0438"

/**
 * Sole activity; it only installs the app theme and hands the whole UI to RecorderApp.
 */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AIDictaphoneTheme {
                RecorderApp()
            }
        }
    }
}

/**
 * The section decides both the directory a new recording is written to and which recordings the
 * main list shows.
 */
enum class AppSection { Recordings, Planner }

/**
 * Result of the last server check. Error turns the status line on the main screen into the error
 * colour.
 */
enum class ServerConnectionStatus { Unknown, Connected, Error }

/**
 * label and message are shown together in the status line. url is the address the check was made
 * against, which may be an unsaved one typed in settings.
 */
data class ServerConnectionState(
    val status: ServerConnectionStatus,
    val label: String,
    val url: String,
    val message: String
)

/**
 * label is only for display on chips and list items. fromStorage matches on the constant's name,
 * so renaming a constant makes previously stored rows fall back to Voice.
 */
enum class RecordingType(val label: String) {
    Voice("\u0413\u043e\u043b\u043e\u0441"),
    Planner("\u041f\u043b\u0430\u043d\u0438\u0440\u043e\u0432\u0449\u0438\u043a"),
    Idea("\u0418\u0434\u0435\u044f"),
    Call("\u0417\u0432\u043e\u043d\u043e\u043a");

    companion object {
        /** Unknown or missing stored names fall back to Voice. */
        fun fromStorage(value: String?): RecordingType = entries.firstOrNull { it.name == value } ?: Voice
    }
}

/**
 * Holds all screen state and wires the stateless UI to the catalog, recorder, player, settings and
 * network. Each dialog is shown while its target state is non-null and closed by setting it back
 * to null, so several can be open at once; the actions dialog, for example, stays up while a
 * transcription runs.
 */
@Composable
fun RecorderApp() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // remember keeps these helpers across recompositions of RecorderApp but not across activity
    // recreation, so a configuration change builds new ones.
    val catalog = remember { RecordingCatalog(context) }
    val recorder = remember { AudioRecorder() }
    val player = remember { AudioPlayer() }
    val settings = remember { AppSettings(context) }
    val plannerDir = remember { plannerRecordingsDir(context) }

    // Replaced as a whole by reload(); nothing edits the list in place, so every catalog change
    // must be followed by reload() to appear.
    val recordings = remember { mutableStateOf(catalog.loadRecordings()) }
    var section by remember { mutableStateOf(AppSection.Recordings) }
    // null means no type filter; the chip row offers null first.
    var typeFilter by remember { mutableStateOf<RecordingType?>(null) }
    // Kept as a MutableState object rather than a delegate so the same holder can be handed to
    // RecorderAppDisposableEffect with the recorder.
    val isRecording = remember { mutableStateOf(false) }
    // Non-null only between a successful start and the next stop; stopRecording does nothing while
    // it is null.
    var recordingFile by remember { mutableStateOf<File?>(null) }
    var statusText by remember { mutableStateOf(READY_STATUS) }
    // Starts as unchecked with an empty message; only checkServer replaces it.
    var serverState by remember {
        mutableStateOf(ServerConnectionState(ServerConnectionStatus.Unknown, "\u043d\u0435 \u043f\u0440\u043e\u0432\u0435\u0440\u0435\u043d", settings.serverUrl, ""))
    }
    var isCheckingServer by remember { mutableStateOf(false) }
    // A cached copy of whether the active credential is set. It is refreshed only by the two save
    // callbacks in the settings dialog.
    var hasServerToken by remember { mutableStateOf(settings.activeToken.isNotEmpty()) }
    // Paths identify the single playing recording and the single recording being transcribed; list
    // items compare against them to highlight.
    var playingPath by remember { mutableStateOf<String?>(null) }
    var transcribingPath by remember { mutableStateOf<String?>(null) }

    var settingsOpen by remember { mutableStateOf(false) }
    // The settings fields start from the stored values once; typed text is not persisted until the
    // matching save button is pressed.
    var apiKeyText by remember { mutableStateOf(settings.openAiApiKey) }
    var serverTokenText by remember { mutableStateOf(settings.serverToken) }
    var serverUrlText by remember { mutableStateOf(settings.serverUrl) }

    var actionsTarget by remember { mutableStateOf<Recording?>(null) }
    var renameTarget by remember { mutableStateOf<Recording?>(null) }
    var renameText by remember { mutableStateOf("") }
    var organizeTarget by remember { mutableStateOf<Recording?>(null) }
    var organizeType by remember { mutableStateOf(RecordingType.Voice) }
    var organizeTagsText by remember { mutableStateOf("") }
    var deleteTarget by remember { mutableStateOf<Recording?>(null) }
    // Set after a successful quota fetch; it holds everything LargeTranscriptionDialog shows and
    // what its send button needs.
    var pendingConfirmation by remember { mutableStateOf<PendingTranscriptionConfirmation?>(null) }
    // Non-null after a planner recording is transcribed; it opens CalendarDialog with that
    // transcript.
    var calendarText by remember { mutableStateOf<String?>(null) }
    // CreateDocument returns only a Uri, so the text or file to write is parked here before
    // launching and read back in the result callback.
    var pendingExportText by remember { mutableStateOf<String?>(null) }
    var pendingExportFile by remember { mutableStateOf<File?>(null) }

    // Held as MutableState objects so openTranscriptRef can set them from the transcripts list.
    val selectedTranscript = remember { mutableStateOf<Recording?>(null) }
    val transcriptEditText = remember { mutableStateOf("") }
    var aiTarget by remember { mutableStateOf<Recording?>(null) }
    var aiTask by remember { mutableStateOf("") }
    var aiResult by remember { mutableStateOf("") }
    var isAiRunning by remember { mutableStateOf(false) }

    // The prompt builder's state lives in these holders so openPromptBuilderRef can reset all of
    // it at once.
    val promptBuilderPoints = remember { mutableStateListOf<String>() }
    val promptBuilderTarget = remember { mutableStateOf<Recording?>(null) }
    val promptBuilderLengthText = remember { mutableStateOf("") }
    val promptBuilderTask = remember { mutableStateOf("") }
    val promptBuilderResult = remember { mutableStateOf<String?>(null) }
    var isPromptGenerating by remember { mutableStateOf(false) }

    // Built once from the same state holders that openTranscript and openPromptBuilder take, and
    // passed to RecorderScreen as the transcript and prompt-builder click handlers.
    val openTranscriptRef = remember { RecorderAppOpenTranscriptRef(selectedTranscript, transcriptEditText) }
    val openPromptBuilderRef = remember {
        RecorderAppOpenPromptBuilderRef(
            promptBuilderPoints,
            promptBuilderTarget,
            promptBuilderLengthText,
            promptBuilderTask,
            promptBuilderResult
        )
    }

    // Keyed on Unit, so it is set up once when RecorderApp enters composition and its returned
    // handler runs when it leaves.
    DisposableEffect(Unit) { RecorderAppDisposableEffect(this, player, isRecording, recorder) }

    // The open transcript follows the reloaded catalog, so a saved AI result shows at once.
    fun reload() {
        // Reads the catalog afresh, so anything written through the catalog since the last call
        // shows up here.
        recordings.value = catalog.loadRecordings()
        // If the open recording no longer exists, for example after a delete, find gives null and
        // the transcript dialog closes.
        selectedTranscript.value = selectedTranscript.value?.let { open -> recordings.value.find { it.id == open.id } }
    }

    // New files go to the planner directory only while the Planner section is selected; that
    // directory later decides both their type and section.
    fun startRecording() {
        val directory = if (section == AppSection.Planner) plannerDir else recordingsDir(context)
        // Names carry the time to the second in the device's clock, so two recordings started
        // within the same second share a name.
        val file = File(directory, "recording_${SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())}.m4a")
        // AudioRecorder.start deletes the file and rethrows on failure, so on that path no file is
        // left and recordingFile stays null.
        runCatching { recorder.start(file) }
            .onSuccess {
                recordingFile = file
                isRecording.value = true
                statusText = "\u0418\u0434\u0435\u0442 \u0437\u0430\u043f\u0438\u0441\u044c\u2026"
            }
            .onFailure { statusText = "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043d\u0430\u0447\u0430\u0442\u044c \u0437\u0430\u043f\u0438\u0441\u044c: ${it.message}" }
    }

    // The recording flags are cleared before stop() runs, so the UI returns to idle even when
    // stopping fails.
    fun stopRecording() {
        val file = recordingFile ?: return
        isRecording.value = false
        recordingFile = null
        runCatching { recorder.stop() }
            .onSuccess {
                // The same parent-directory test also decides which section lists the recording,
                // so type and section stay consistent for new recordings.
                val type = if (file.parentFile == plannerDir) RecordingType.Planner else RecordingType.Voice
                // The catalog is written before reload() because reload() only reads the catalog.
                catalog.upsertRecording(file, type)
                reload()
                statusText = READY_STATUS
            }
            .onFailure { statusText = "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0441\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c \u0437\u0430\u043f\u0438\u0441\u044c: ${it.message}" }
    }

    // Only reached when the permission was not yet granted; a grant starts the recording at once
    // without a second tap.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) startRecording() else statusText = "\u041d\u0435\u0442 \u0440\u0430\u0437\u0440\u0435\u0448\u0435\u043d\u0438\u044f \u043d\u0430 \u0437\u0430\u043f\u0438\u0441\u044c \u0437\u0432\u0443\u043a\u0430"
    }

    // openOutputStream can return null for a Uri; the !! turns that into an exception inside
    // runCatching, so it is reported as a failed save. use closes the stream even when write
    // throws.
    fun exportTo(uri: Uri, write: (OutputStream) -> Unit) {
        statusText = runCatching { context.contentResolver.openOutputStream(uri)!!.use(write) }
            .fold({ "\u0424\u0430\u0439\u043b \u0441\u043e\u0445\u0440\u0430\u043d\u0435\u043d" }, { "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0441\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c \u0444\u0430\u0439\u043b: ${it.message}" })
    }

    // The launch input is the suggested file name. The parked text is cleared whether or not the
    // user picked a location.
    val saveTextLauncher = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("text/plain")) { uri ->
        val text = pendingExportText
        if (uri != null && text != null) exportTo(uri) { it.write(text.toByteArray()) }
        pendingExportText = null
    }
    // Uses CreateAudioDocument so the picker gets the MIME type matching the file's extension.
    val saveAudioLauncher = rememberLauncherForActivityResult(CreateAudioDocument()) { uri ->
        val file = pendingExportFile
        // Copies the audio file byte for byte into the chosen document; both streams are closed by
        // their use blocks.
        if (uri != null && file != null) exportTo(uri) { output -> file.inputStream().use { it.copyTo(output) } }
        pendingExportFile = null
    }

    // The text must be parked before launch because the result callback reads pendingExportText,
    // not this parameter.
    fun exportTranscript(recording: Recording, text: String) {
        pendingExportText = text
        saveTextLauncher.launch("${recording.name}.txt")
    }

    // url and token are passed in, so the settings dialog can check typed but unsaved values.
    // runCatching catches every failure, so isCheckingServer is always reset after the call
    // finishes.
    fun checkServer(url: String, token: String) {
        isCheckingServer = true
        scope.launch {
            // A successful GET of /api/status gives the remaining seconds shown in the message.
            // Any failure is turned into text by describeServerError.
            serverState = runCatching { ServerApiClient(url, token).fetchRemainingSeconds() }.fold(
                { ServerConnectionState(ServerConnectionStatus.Connected, "\u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d", url, "\u041e\u0441\u0442\u0430\u043b\u043e\u0441\u044c \u0441\u0435\u043a\u0443\u043d\u0434: $it") },
                { ServerConnectionState(ServerConnectionStatus.Error, "\u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u0435\u043d", url, describeServerError(it)) }
            )
            isCheckingServer = false
        }
    }

    // Runs once per entry into composition. It checks the server automatically only in the server
    // build and only when a token is already stored.
    LaunchedEffect(Unit) {
        if (BuildConfig.USE_SERVER_API && settings.serverToken.isNotEmpty()) {
            checkServer(settings.serverUrl, settings.serverToken)
        }
    }

    // The client is a parameter so the confirmation path can reuse the URL and token captured when
    // the quota was fetched, rather than the current settings.
    fun transcribe(recording: Recording, client: ServerApiClient) {
        // Marks the list item and disables the transcribe button in the actions dialog for this
        // path until the call ends.
        transcribingPath = recording.path
        statusText = "\u0422\u0440\u0430\u043d\u0441\u043a\u0440\u0438\u0431\u0430\u0446\u0438\u044f: ${recording.name}\u2026"
        scope.launch {
            // Sends the file with its catalog duration; the duration travels as a request header.
            runCatching { client.transcribe(File(recording.path), recording.durationMs) }
                .onSuccess { text ->
                    catalog.saveTranscript(recording, text)
                    reload()
                    statusText = "\u0422\u0440\u0430\u043d\u0441\u043a\u0440\u0438\u043f\u0446\u0438\u044f \u0433\u043e\u0442\u043e\u0432\u0430: ${recording.name}"
                    // Planner recordings open the calendar dialog with the new transcript; other
                    // types only update the list.
                    if (recording.type == RecordingType.Planner) calendarText = text
                }
                .onFailure { statusText = "\u041e\u0448\u0438\u0431\u043a\u0430 \u0442\u0440\u0430\u043d\u0441\u043a\u0440\u0438\u0431\u0430\u0446\u0438\u0438: ${describeServerError(it)}" }
            // Cleared after success and failure alike, since runCatching has already absorbed any
            // error.
            transcribingPath = null
        }
    }

    // Recordings needing more than LARGE_TRANSCRIPTION_SECONDS are confirmed against the server's quota first.
    fun requestTranscription(recording: Recording) {
        // activeToken is the server token in the server build and the OpenAI key otherwise, so
        // either missing credential stops here with a status message.
        if (settings.activeToken.isEmpty()) {
            statusText = "\u0421\u043d\u0430\u0447\u0430\u043b\u0430 \u0437\u0430\u0434\u0430\u0439\u0442\u0435 \u0442\u043e\u043a\u0435\u043d \u0441\u0435\u0440\u0432\u0435\u0440\u0430 \u0432 \u043d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0430\u0445"
            return
        }
        // Rounds up to whole seconds: 61 000 ms gives 61, 61 001 ms gives 62, and 0 ms gives 0.
        val requiredSeconds = (recording.durationMs + 999) / 1000
        // The build without the notes server always transcribes directly, whatever the length.
        if (!BuildConfig.USE_SERVER_API || requiredSeconds <= LARGE_TRANSCRIPTION_SECONDS) {
            transcribe(recording, settings.client())
            return
        }
        // Captured before launching so the confirmation later sends to the same server and token
        // whose quota it showed, even if settings change meanwhile.
        val url = settings.serverUrl
        val token = settings.serverToken
        scope.launch {
            // Nothing here compares remaining with required seconds. Both numbers are only
            // displayed, and a 402 reply from the later transcription is reported through
            // describeServerError.
            runCatching { ServerApiClient(url, token).fetchRemainingSeconds() }
                .onSuccess { remaining ->
                    pendingConfirmation = PendingTranscriptionConfirmation(
                        recording = recording,
                        serverUrl = url,
                        serverToken = token,
                        durationMs = recording.durationMs,
                        fileSizeBytes = File(recording.path).length(),
                        requiredSeconds = requiredSeconds,
                        remainingSeconds = remaining
                    )
                }
                .onFailure { statusText = "\u041e\u0448\u0438\u0431\u043a\u0430 \u0442\u0440\u0430\u043d\u0441\u043a\u0440\u0438\u0431\u0430\u0446\u0438\u0438: ${describeServerError(it)}" }
        }
    }

    // The prompt is the task text, a blank line, then the stored transcript (empty when there is
    // none). Unsaved edits in the transcript dialog are therefore not sent.
    fun runAiTask(recording: Recording) {
        isAiRunning = true
        val prompt = "$aiTask\n\n${recording.transcript.orEmpty()}"
        scope.launch {
            // The result only fills the dialog's editable field; it reaches the catalog only
            // through the save button.
            runCatching { settings.client().complete(prompt) }
                .onSuccess { aiResult = it }
                .onFailure { statusText = "\u041e\u0448\u0438\u0431\u043a\u0430 \u0418\u0418: ${describeServerError(it)}" }
            isAiRunning = false
        }
    }

    fun generatePrompt(recording: Recording) {
        // Trimmed before parsing, so " 500 " gives 500. Text such as "abc" gives null and is
        // rejected with "0" or "1001" by the range check.
        val length = promptBuilderLengthText.value.trim().toIntOrNull()
        val task = promptBuilderTask.value.trim()
        if (length == null || length !in 1..1000) {
            statusText = "\u041e\u0431\u044a\u0435\u043c \u043f\u0440\u043e\u043c\u0442\u0430 \u0434\u043e\u043b\u0436\u0435\u043d \u0431\u044b\u0442\u044c \u043e\u0442 1 \u0434\u043e 1000 \u0437\u043d\u0430\u043a\u043e\u0432"
            return
        }
        if (task.isEmpty()) {
            statusText = "\u0423\u043a\u0430\u0436\u0438\u0442\u0435 \u043a\u043b\u044e\u0447\u0435\u0432\u0443\u044e \u0437\u0430\u0434\u0430\u0447\u0443"
            return
        }
        // Blank points are dropped before building, so an added but empty point leaves no "- "
        // line in the request.
        val request = buildPromptRequest(length, task, promptBuilderPoints.filter { it.isNotBlank() }, recording.transcript.orEmpty())
        isPromptGenerating = true
        scope.launch {
            runCatching { settings.client().complete(request) }
                .onSuccess { promptBuilderResult.value = it.take(length) }
                .onFailure { statusText = "\u041e\u0448\u0438\u0431\u043a\u0430 \u0418\u0418: ${describeServerError(it)}" }
            isPromptGenerating = false
        }
    }

    // The list is narrowed to the current section here; the type filter is applied inside
    // RecorderScreen.
    RecorderScreen(
        section = section,
        selectedTypeFilter = typeFilter,
        isRecording = isRecording.value,
        isCheckingServer = isCheckingServer,
        hasServerToken = hasServerToken,
        useServerApi = BuildConfig.USE_SERVER_API,
        statusText = statusText,
        serverState = serverState,
        recordings = recordings.value.filter { (File(it.path).parentFile == plannerDir) == (section == AppSection.Planner) },
        playingPath = playingPath,
        transcribingPath = transcribingPath,
        recordingFileName = recordingFile?.name.orEmpty(),
        onSettingsClick = { settingsOpen = true },
        onSectionSelected = { section = it },
        onTypeFilterSelected = { typeFilter = it },
        onRecordClick = {
            when {
                // A tap while recording always stops, with no permission check. Otherwise an
                // existing grant starts at once, and the permission request is the last resort.
                isRecording.value -> stopRecording()
                ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) ==
                    PackageManager.PERMISSION_GRANTED -> startRecording()
                else -> permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
            }
        },
        onCheckServerClick = { checkServer(settings.serverUrl, settings.serverToken) },
        onRecordingClick = { actionsTarget = it },
        onTranscriptClick = openTranscriptRef,
        onPromptBuilderClick = openPromptBuilderRef,
    )

    // Each save writes one preference immediately. The key and token saves also refresh
    // hasServerToken, which gates the status line's click and text.
    if (settingsOpen) {
        SettingsDialog(
            apiKey = apiKeyText,
            onApiKeyChange = { apiKeyText = it },
            onSaveApiKey = {
                settings.openAiApiKey = apiKeyText.trim()
                hasServerToken = settings.activeToken.isNotEmpty()
                statusText = "API key \u0441\u043e\u0445\u0440\u0430\u043d\u0435\u043d"
            },
            serverToken = serverTokenText,
            onServerTokenChange = { serverTokenText = it },
            onSaveServerToken = {
                settings.serverToken = serverTokenText.trim()
                hasServerToken = settings.activeToken.isNotEmpty()
                statusText = "\u0422\u043e\u043a\u0435\u043d \u0441\u0435\u0440\u0432\u0435\u0440\u0430 \u0441\u043e\u0445\u0440\u0430\u043d\u0435\u043d"
            },
            serverUrl = serverUrlText,
            onServerUrlChange = { serverUrlText = it },
            onSaveServerUrl = {
                settings.serverUrl = serverUrlText.trim()
                statusText = "\u0410\u0434\u0440\u0435\u0441 \u0441\u0435\u0440\u0432\u0435\u0440\u0430 \u0441\u043e\u0445\u0440\u0430\u043d\u0435\u043d"
            },
            onCheck = { checkServer(serverUrlText.trim(), serverTokenText.trim()) },
            onReset = {
                serverUrlText = DEFAULT_SERVER_URL
                settings.serverUrl = DEFAULT_SERVER_URL
                statusText = "\u0410\u0434\u0440\u0435\u0441 \u0441\u0435\u0440\u0432\u0435\u0440\u0430 \u0441\u0431\u0440\u043e\u0448\u0435\u043d"
            },
            onDismiss = { settingsOpen = false },
        )
    }

    // Play and transcribe leave this dialog open so its labels follow playingPath and
    // transcribingPath; every other action closes it first.
    actionsTarget?.let { recording ->
        RecordingActionsDialog(
            recording = recording,
            isPlaying = playingPath == recording.path,
            isTranscribing = transcribingPath == recording.path,
            onPlayClick = {
                if (playingPath == recording.path) {
                    player.stop()
                    playingPath = null
                } else {
                    // The completion callback clears playingPath when the file ends. If play
                    // throws, for example from prepare, playingPath is not set and the error
                    // becomes the status text.
                    runCatching { player.play(File(recording.path)) { playingPath = null } }
                        .onSuccess { playingPath = recording.path }
                        .onFailure { statusText = "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0432\u043e\u0441\u043f\u0440\u043e\u0438\u0437\u0432\u0435\u0441\u0442\u0438: ${it.message}" }
                }
            },
            onTranscribeClick = { requestTranscription(recording) },
            onRename = {
                actionsTarget = null
                renameText = recording.name
                renameTarget = recording
            },
            onOrganize = {
                actionsTarget = null
                organizeType = recording.type
                organizeTagsText = recording.tags.joinToString(", ")
                organizeTarget = recording
            },
            onContactCall = {
                actionsTarget = null
                catalog.updateOrganization(recording, RecordingType.Call, recording.tags)
                reload()
            },
            onSaveTranscript = {
                actionsTarget = null
                exportTranscript(recording, recording.transcript.orEmpty())
            },
            onSaveAudio = {
                actionsTarget = null
                pendingExportFile = File(recording.path)
                saveAudioLauncher.launch(File(recording.path).name)
            },
            onDelete = {
                actionsTarget = null
                deleteTarget = recording
            },
            onDismiss = { actionsTarget = null },
        )
    }

    // Sending builds a client from the URL and token captured with the quota, not from the current
    // settings.
    pendingConfirmation?.let { confirmation ->
        LargeTranscriptionDialog(
            confirmation = confirmation,
            onSend = {
                pendingConfirmation = null
                transcribe(confirmation.recording, ServerApiClient(confirmation.serverUrl, confirmation.serverToken))
            },
            onDismiss = { pendingConfirmation = null },
        )
    }

    // Playback of this recording is stopped first so the player is not left reading a deleted
    // file. The audio file goes before the catalog row.
    deleteTarget?.let { recording ->
        DeleteConfirmationDialog(
            recording = recording,
            onDelete = {
                deleteTarget = null
                if (playingPath == recording.path) {
                    player.stop()
                    playingPath = null
                }
                File(recording.path).delete()
                catalog.deleteRecording(recording)
                reload()
                statusText = "\u0417\u0430\u043f\u0438\u0441\u044c \u0443\u0434\u0430\u043b\u0435\u043d\u0430"
            },
            onDismiss = { deleteTarget = null },
        )
    }

    // A blank name keeps the dialog open with a status message; otherwise the trimmed name is
    // stored and the dialog closes.
    renameTarget?.let { recording ->
        RenameDialog(
            name = renameText,
            onNameChange = { renameText = it },
            onSave = {
                if (renameText.isBlank()) {
                    statusText = "\u0418\u043c\u044f \u0437\u0430\u043f\u0438\u0441\u0438 \u043d\u0435 \u043c\u043e\u0436\u0435\u0442 \u0431\u044b\u0442\u044c \u043f\u0443\u0441\u0442\u044b\u043c"
                } else {
                    catalog.renameRecording(recording, renameText.trim())
                    renameTarget = null
                    reload()
                }
            },
            onDismiss = { renameTarget = null },
        )
    }

    // Tags text goes through deserializeTags: " work, ,ideas " becomes [work, ideas], and an empty
    // field clears all tags.
    organizeTarget?.let { recording ->
        OrganizeDialog(
            recording = recording,
            type = organizeType,
            onTypeChange = { organizeType = it },
            tagsText = organizeTagsText,
            onTagsTextChange = { organizeTagsText = it },
            onSave = {
                catalog.updateOrganization(recording, organizeType, deserializeTags(organizeTagsText))
                organizeTarget = null
                reload()
            },
            onDismiss = { organizeTarget = null },
        )
    }

    // The dialog edits a copy in transcriptEditText. Saving writes that copy, and reload() then
    // refreshes selectedTranscript from the catalog.
    selectedTranscript.value?.let { recording ->
        TranscriptDialog(
            recording = recording,
            text = transcriptEditText.value,
            onTextChange = { transcriptEditText.value = it },
            onAiTask = {
                aiTask = ""
                aiResult = ""
                aiTarget = recording
            },
            onSaveFile = { exportTranscript(recording, transcriptEditText.value) },
            onSave = {
                catalog.saveTranscript(recording, transcriptEditText.value)
                reload()
                statusText = "\u0422\u0440\u0430\u043d\u0441\u043a\u0440\u0438\u043f\u0446\u0438\u044f \u0441\u043e\u0445\u0440\u0430\u043d\u0435\u043d\u0430"
            },
            onDismiss = { selectedTranscript.value = null },
        )
    }

    // The key task is capped at 200 characters on every edit, matching the label. The length field
    // is only validated when generating.
    promptBuilderTarget.value?.let { recording ->
        PromptBuilderDialog(
            lengthText = promptBuilderLengthText.value,
            onLengthTextChange = { promptBuilderLengthText.value = it },
            task = promptBuilderTask.value,
            onTaskChange = { promptBuilderTask.value = it.take(200) },
            points = promptBuilderPoints,
            result = promptBuilderResult.value.orEmpty(),
            onResultChange = { promptBuilderResult.value = it },
            isGenerating = isPromptGenerating,
            onGenerate = { generatePrompt(recording) },
            onUse = {
                aiTask = promptBuilderResult.value.orEmpty()
                aiResult = ""
                aiTarget = recording
                promptBuilderTarget.value = null
            },
            onDismiss = { promptBuilderTarget.value = null },
        )
    }

    // Saving stores the result through the catalog and reloads. Because reload() refreshes the
    // open transcript, its read-only AI field shows the result at once.
    aiTarget?.let { recording ->
        AiProcessingDialog(
            task = aiTask,
            onTaskChange = { aiTask = it },
            result = aiResult,
            onResultChange = { aiResult = it },
            isRunning = isAiRunning,
            onRun = { runAiTask(recording) },
            onSaveResult = {
                catalog.saveAgentResult(recording, aiResult)
                aiTarget = null
                reload()
                statusText = "\u0420\u0435\u0437\u0443\u043b\u044c\u0442\u0430\u0442 \u0418\u0418 \u0441\u043e\u0445\u0440\u0430\u043d\u0435\u043d"
            },
            onDismiss = { aiTarget = null },
        )
    }

    // The dialog is cleared before starting the calendar, so a failure, for example when no app
    // handles the insert intent, leaves only a status message.
    calendarText?.let { transcript ->
        CalendarDialog(
            transcript = transcript,
            onOpenCalendar = {
                calendarText = null
                runCatching { context.startActivity(calendarInsertIntent(transcript)) }
                    .onFailure { statusText = "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043e\u0442\u043a\u0440\u044b\u0442\u044c \u043a\u0430\u043b\u0435\u043d\u0434\u0430\u0440\u044c: ${it.message}" }
            },
            onDismiss = { calendarText = null },
        )
    }
}

/**
 * The editable text starts from the stored transcript, or empty when there is none.
 */
fun openTranscript(
    selectedTranscript: MutableState<Recording?>,
    transcriptEditText: MutableState<String>,
    recording: Recording
) {
    selectedTranscript.value = recording
    transcriptEditText.value = recording.transcript.orEmpty()
}

/** Starts the prompt builder afresh for the recording. */
fun openPromptBuilder(
    promptBuilderPoints: SnapshotStateList<String>,
    promptBuilderTarget: MutableState<Recording?>,
    promptBuilderLengthText: MutableState<String>,
    promptBuilderTask: MutableState<String>,
    promptBuilderResult: MutableState<String?>,
    recording: Recording
) {
    promptBuilderPoints.clear()
    // The default of 500 lies inside the 1..1000 range that generatePrompt accepts, so a fresh
    // builder only needs a task.
    promptBuilderLengthText.value = "500"
    promptBuilderTask.value = ""
    promptBuilderResult.value = null
    promptBuilderTarget.value = recording
}

/**
 * Stateless main screen: it filters by type, shows the server line, section switch, filter chips,
 * record button and the recordings list. The transcripts panel appears only in the Recordings
 * section.
 */
@Composable
fun RecorderScreen(
    section: AppSection,
    selectedTypeFilter: RecordingType?,
    isRecording: Boolean,
    isCheckingServer: Boolean,
    hasServerToken: Boolean,
    useServerApi: Boolean,
    statusText: String,
    serverState: ServerConnectionState,
    recordings: List<Recording>,
    playingPath: String?,
    transcribingPath: String?,
    recordingFileName: String,
    onSettingsClick: () -> Unit,
    onSectionSelected: (AppSection) -> Unit,
    onTypeFilterSelected: (RecordingType?) -> Unit,
    onRecordClick: () -> Unit,
    onCheckServerClick: () -> Unit,
    onRecordingClick: (Recording) -> Unit,
    onTranscriptClick: (Recording) -> Unit,
    onPromptBuilderClick: (Recording) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The type filter applies on top of the section filter done by the caller, and the transcripts
    // panel is built from this narrowed list too.
    val visibleRecordings = if (selectedTypeFilter == null) recordings else recordings.filter { it.type == selectedTypeFilter }
    // The item content indexes into the same list whose size is given to items, so both must come
    // from visibleRecordings.
    val itemContent = RecorderScreenItemContent(visibleRecordings, playingPath, transcribingPath, onRecordingClick)
    Surface(modifier = modifier.fillMaxSize()) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    stringResource(R.string.app_name),
                    style = MaterialTheme.typography.headlineSmall,
                    modifier = Modifier.weight(1f)
                )
                IconButton(onClick = onSettingsClick) {
                    Text(
                        "\u2699",
                        style = MaterialTheme.typography.titleLarge
                    )
                }
            }
            // The notes server's status exists only in the server flavor; a click checks it again.
            if (useServerApi) {
                // A missing token takes precedence over an ongoing check. The text is clickable
                // only when a token exists and no check is running.
                Text(
                    when {
                        !hasServerToken -> "\u0422\u043e\u043a\u0435\u043d \u0441\u0435\u0440\u0432\u0435\u0440\u0430 \u043d\u0435 \u0437\u0430\u0434\u0430\u043d"
                        isCheckingServer -> "\u041f\u0440\u043e\u0432\u0435\u0440\u043a\u0430 \u0441\u0435\u0440\u0432\u0435\u0440\u0430\u2026"
                        else -> "\u0421\u0435\u0440\u0432\u0435\u0440 ${serverState.label}: ${serverState.message}"
                    },
                    style = MaterialTheme.typography.bodySmall,
                    color = if (serverState.status == ServerConnectionStatus.Error) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurfaceVariant,
                    modifier = Modifier.clickable(enabled = hasServerToken && !isCheckingServer, onClick = onCheckServerClick)
                )
            }
            // The selected section is drawn as a filled button and the other as outlined; both
            // report through onSectionSelected, even when already selected.
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                if (section == AppSection.Recordings) {
                    Button(
                        onClick = { onSectionSelected(AppSection.Recordings) },
                        modifier = Modifier.weight(1f)
                    ) {
                        Text("\u0417\u0430\u043f\u0438\u0441\u0438")
                    }
                } else {
                    OutlinedButton(
                        onClick = { onSectionSelected(AppSection.Recordings) },
                        modifier = Modifier.weight(1f)
                    ) {
                        Text("\u0417\u0430\u043f\u0438\u0441\u0438")
                    }
                }
                if (section == AppSection.Planner) {
                    Button(
                        onClick = { onSectionSelected(AppSection.Planner) },
                        modifier = Modifier.weight(1f)
                    ) {
                        Text("\u041f\u043b\u0430\u043d\u0438\u0440\u043e\u0432\u0449\u0438\u043a")
                    }
                } else {
                    OutlinedButton(
                        onClick = { onSectionSelected(AppSection.Planner) },
                        modifier = Modifier.weight(1f)
                    ) {
                        Text("\u041f\u043b\u0430\u043d\u0438\u0440\u043e\u0432\u0449\u0438\u043a")
                    }
                }
            }
            Row(
                modifier = Modifier.horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                (listOf(null) + RecordingType.entries).forEach { type ->
                    FilterChip(
                        selected = selectedTypeFilter == type,
                        onClick = { onTypeFilterSelected(type) },
                        label = { Text(type?.label ?: "\u0412\u0441\u0435") }
                    )
                }
            }
            Button(
                onClick = onRecordClick,
                colors = if (isRecording) ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error) else ButtonDefaults.buttonColors(),
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(if (isRecording) "\u0421\u0442\u043e\u043f" else "\u0417\u0430\u043f\u0438\u0441\u0430\u0442\u044c")
            }
            Text(statusText, style = MaterialTheme.typography.bodyMedium)
            // Shown only while recording, since the caller clears the file as soon as recording
            // stops.
            if (recordingFileName.isNotEmpty()) {
                Text(recordingFileName, style = MaterialTheme.typography.bodySmall)
            }
            // Items are keyed by path, so each path may appear only once; the catalog table
            // declares path UNIQUE.
            LazyColumn(modifier = Modifier.weight(1f)) {
                items(
                    visibleRecordings.size,
                    RecorderScreenKeyWrapper({ it.path }, visibleRecordings),
                    RecorderScreenContentTypeWrapper(RecorderScreenNullContentType, visibleRecordings)
                ) { index -> itemContent(this, index) }
            }
            // Only recordings with a non-null transcript appear; with weight 1f on both, the two
            // lists share the leftover height equally.
            val transcribed = visibleRecordings.filter { it.transcript != null }
            if (section == AppSection.Recordings && transcribed.isNotEmpty()) {
                TranscriptsPanel(transcribed, onTranscriptClick, onPromptBuilderClick, Modifier.weight(1f))
            }
        }
    }
}

/**
 * The only button closes the dialog. Each field in the panel must be saved with its own button,
 * and closing drops unsaved edits only from storage, not from the caller's fields.
 */
@Composable
fun SettingsDialog(
    apiKey: String,
    onApiKeyChange: (String) -> Unit,
    onSaveApiKey: () -> Unit,
    serverToken: String,
    onServerTokenChange: (String) -> Unit,
    onSaveServerToken: () -> Unit,
    serverUrl: String,
    onServerUrlChange: (String) -> Unit,
    onSaveServerUrl: () -> Unit,
    onCheck: () -> Unit,
    onReset: () -> Unit,
    onDismiss: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("\u041d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438") },
        text = {
            SettingsPanel(
                apiKey = apiKey,
                onApiKeyChange = onApiKeyChange,
                onSaveApiKey = onSaveApiKey,
                serverToken = serverToken,
                onServerTokenChange = onServerTokenChange,
                onSaveServerToken = onSaveServerToken,
                serverUrl = serverUrl,
                onServerUrlChange = onServerUrlChange,
                onSaveServerUrl = onSaveServerUrl,
                onCheck = onCheck,
                onReset = onReset,
            )
        },
        confirmButton = {
            TextButton(onClick = onDismiss) {
                Text("\u0417\u0430\u043a\u0440\u044b\u0442\u044c")
            }
        }
    )
}

/**
 * Lists transcribed recordings; the card opens the transcript and the side button opens the prompt
 * builder for the same recording.
 */
@Composable
fun TranscriptsPanel(
    recordings: List<Recording>,
    onTranscriptClick: (Recording) -> Unit,
    onPromptBuilderClick: (Recording) -> Unit,
    modifier: Modifier = Modifier,
) {
    val itemContent = TranscriptsPanelItemContent(recordings, onTranscriptClick, onPromptBuilderClick)
    Column(modifier = modifier) {
        Text("\u0422\u0440\u0430\u043d\u0441\u043a\u0440\u0438\u043f\u0446\u0438\u0438", style = MaterialTheme.typography.titleMedium)
        LazyColumn {
            items(
                recordings.size,
                TranscriptsPanelKeyWrapper({ it.path }, recordings),
                TranscriptsPanelContentTypeWrapper(TranscriptsPanelNullContentType, recordings)
            ) { index -> itemContent(this, index) }
        }
    }
}

/**
 * The container colour and a text line mark the playing recording. A label and progress bar mark
 * the one being transcribed.
 */
@Composable
fun RecordingListItem(
    recording: Recording,
    isPlaying: Boolean,
    isTranscribing: Boolean,
    onClick: () -> Unit,
) {
    Card(
        onClick = onClick,
        colors = CardDefaults.cardColors(
            containerColor = if (isPlaying) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surfaceVariant
        ),
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)
    ) {
        Column(modifier = Modifier.padding(12.dp)) {
            Text(recording.name, style = MaterialTheme.typography.titleMedium)
            // Shows the type label and the duration as minutes and seconds from formatDuration.
            Text(
                "${recording.type.label} \u00b7 ${formatDuration(recording.durationMs)}",
                style = MaterialTheme.typography.bodySmall
            )
            if (recording.tags.isNotEmpty()) {
                // Each tag is shown with a leading # and separated by commas.
                Text(recording.tags.joinToString(", ") { "#$it" }, style = MaterialTheme.typography.bodySmall)
            }
            if (isPlaying) {
                Text("\u25b6 \u0412\u043e\u0441\u043f\u0440\u043e\u0438\u0437\u0432\u0435\u0434\u0435\u043d\u0438\u0435", color = MaterialTheme.colorScheme.primary)
            }
            if (isTranscribing) {
                Text("\u0422\u0440\u0430\u043d\u0441\u043a\u0440\u0438\u0431\u0430\u0446\u0438\u044f\u2026", color = MaterialTheme.colorScheme.primary)
                LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
            }
        }
    }
}

/**
 * The preview lines are capped at two lines each; the AI line appears only when an agent result
 * exists.
 */
@Composable
fun TranscriptListItem(
    recording: Recording,
    onClick: () -> Unit,
    onPromptBuilderClick: () -> Unit,
) {
    Card(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                Text(recording.name, style = MaterialTheme.typography.titleSmall)
                Text(recording.transcript.orEmpty(), maxLines = 2, overflow = TextOverflow.Ellipsis)
                recording.agentResult?.let {
                    Text(
                        "\u0418\u0418: $it",
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        color = MaterialTheme.colorScheme.primary
                    )
                }
            }
            TextButton(onClick = onPromptBuilderClick) {
                Text("\u041f\u0440\u043e\u043c\u0442")
            }
        }
    }
}

/**
 * The OpenAI key field exists only in the build without the notes server. The token and URL fields
 * are always shown.
 */
@Composable
fun SettingsPanel(
    apiKey: String,
    onApiKeyChange: (String) -> Unit,
    onSaveApiKey: () -> Unit,
    serverToken: String,
    onServerTokenChange: (String) -> Unit,
    onSaveServerToken: () -> Unit,
    serverUrl: String,
    onServerUrlChange: (String) -> Unit,
    onSaveServerUrl: () -> Unit,
    onCheck: () -> Unit,
    onReset: () -> Unit,
) {
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        if (!BuildConfig.USE_SERVER_API) {
            OutlinedTextField(
                value = apiKey,
                onValueChange = onApiKeyChange,
                label = { Text("OpenAI API key") },
                singleLine = true
            )
            Button(onClick = onSaveApiKey) {
                Text("\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c API key")
            }
        }
        OutlinedTextField(
            value = serverToken,
            onValueChange = onServerTokenChange,
            label = { Text("\u0422\u043e\u043a\u0435\u043d \u0441\u0435\u0440\u0432\u0435\u0440\u0430") },
            singleLine = true
        )
        Button(onClick = onSaveServerToken) {
            Text("\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c \u0442\u043e\u043a\u0435\u043d \u0441\u0435\u0440\u0432\u0435\u0440\u0430")
        }
        OutlinedTextField(
            value = serverUrl,
            onValueChange = onServerUrlChange,
            label = { Text("\u0410\u0434\u0440\u0435\u0441 \u0441\u0435\u0440\u0432\u0435\u0440\u0430") },
            singleLine = true
        )
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button(onClick = onSaveServerUrl) {
                Text("\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c")
            }
            OutlinedButton(onClick = onCheck) {
                Text("\u041f\u0440\u043e\u0432\u0435\u0440\u0438\u0442\u044c")
            }
        }
        TextButton(onClick = onReset) {
            Text("\u0421\u0431\u0440\u043e\u0441\u0438\u0442\u044c \u043d\u0430 notes-server.example")
        }
    }
}

/**
 * Lists every action for one recording. The transcript export appears only when a transcript
 * exists, and transcribing is disabled while this recording is in progress.
 */
@Composable
fun RecordingActionsDialog(
    recording: Recording,
    isPlaying: Boolean,
    isTranscribing: Boolean,
    onPlayClick: () -> Unit,
    onTranscribeClick: () -> Unit,
    onRename: () -> Unit,
    onOrganize: () -> Unit,
    onContactCall: () -> Unit,
    onSaveTranscript: () -> Unit,
    onSaveAudio: () -> Unit,
    onDelete: () -> Unit,
    onDismiss: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(recording.name) },
        text = {
            Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                TextButton(onClick = onPlayClick) {
                    Text(if (isPlaying) "\u041e\u0441\u0442\u0430\u043d\u043e\u0432\u0438\u0442\u044c" else "\u0412\u043e\u0441\u043f\u0440\u043e\u0438\u0437\u0432\u0435\u0441\u0442\u0438")
                }
                TextButton(onClick = onTranscribeClick, enabled = !isTranscribing) {
                    Text(if (isTranscribing) "\u0422\u0440\u0430\u043d\u0441\u043a\u0440\u0438\u0431\u0430\u0446\u0438\u044f\u2026" else "\u0422\u0440\u0430\u043d\u0441\u043a\u0440\u0438\u0431\u0438\u0440\u043e\u0432\u0430\u0442\u044c")
                }
                TextButton(onClick = onRename) {
                    Text("\u041f\u0435\u0440\u0435\u0438\u043c\u0435\u043d\u043e\u0432\u0430\u0442\u044c")
                }
                TextButton(onClick = onOrganize) {
                    Text("\u0422\u0438\u043f \u0438 \u0442\u0435\u0433\u0438")
                }
                TextButton(onClick = onContactCall) {
                    Text("\u0417\u0432\u043e\u043d\u043e\u043a \u043a\u043e\u043d\u0442\u0430\u043a\u0442\u0430")
                }
                if (recording.transcript != null) {
                    TextButton(onClick = onSaveTranscript) {
                        Text("\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c \u0442\u0440\u0430\u043d\u0441\u043a\u0440\u0438\u043f\u0446\u0438\u044e")
                    }
                }
                TextButton(onClick = onSaveAudio) {
                    Text("\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c \u0430\u0443\u0434\u0438\u043e\u0444\u0430\u0439\u043b")
                }
                TextButton(onClick = onDelete) {
                    Text(
                        "\u0423\u0434\u0430\u043b\u0438\u0442\u044c",
                        color = MaterialTheme.colorScheme.error
                    )
                }
            }
        },
        confirmButton = {},
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text("\u0417\u0430\u043a\u0440\u044b\u0442\u044c")
            }
        }
    )
}

/**
 * Shows duration, file size and both second counts; the size is whole kilobytes by integer
 * division, so 153 600 bytes shows as 150.
 */
@Composable
fun LargeTranscriptionDialog(
    confirmation: PendingTranscriptionConfirmation,
    onSend: () -> Unit,
    onDismiss: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("\u0411\u043e\u043b\u044c\u0448\u0430\u044f \u0442\u0440\u0430\u043d\u0441\u043a\u0440\u0438\u0431\u0430\u0446\u0438\u044f") },
        text = {
            Text(
                "${confirmation.recording.name}: \u0434\u043b\u0438\u0442\u0435\u043b\u044c\u043d\u043e\u0441\u0442\u044c ${formatDuration(confirmation.durationMs)}, " +
                    "\u0440\u0430\u0437\u043c\u0435\u0440 ${confirmation.fileSizeBytes / 1024} \u041a\u0411.\n" +
                    "\u041f\u043e\u0442\u0440\u0435\u0431\u0443\u0435\u0442\u0441\u044f \u0441\u0435\u043a\u0443\u043d\u0434: ${confirmation.requiredSeconds}, " +
                    "\u043e\u0441\u0442\u0430\u043b\u043e\u0441\u044c \u043d\u0430 \u0441\u0435\u0440\u0432\u0435\u0440\u0435: ${confirmation.remainingSeconds}."
            )
        },
        confirmButton = {
            TextButton(onClick = onSend) {
                Text("\u041e\u0442\u043f\u0440\u0430\u0432\u0438\u0442\u044c")
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text("\u041e\u0442\u043c\u0435\u043d\u0430")
            }
        }
    )
}

/**
 * Confirmation for the irreversible delete; only the confirm button calls onDelete.
 */
@Composable
fun DeleteConfirmationDialog(recording: Recording, onDelete: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("\u0423\u0434\u0430\u043b\u0438\u0442\u044c \u0437\u0430\u043f\u0438\u0441\u044c?") },
        text = { Text(recording.name) },
        confirmButton = {
            TextButton(onClick = onDelete) {
                Text(
                    "\u0423\u0434\u0430\u043b\u0438\u0442\u044c",
                    color = MaterialTheme.colorScheme.error
                )
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text("\u041e\u0442\u043c\u0435\u043d\u0430")
            }
        }
    )
}

/**
 * The name field is single-line; validation and trimming happen in the caller's onSave.
 */
@Composable
fun RenameDialog(name: String, onNameChange: (String) -> Unit, onSave: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("\u041f\u0435\u0440\u0435\u0438\u043c\u0435\u043d\u043e\u0432\u0430\u0442\u044c \u0437\u0430\u043f\u0438\u0441\u044c") },
        text = {
            OutlinedTextField(
                value = name,
                onValueChange = onNameChange,
                label = { Text("\u0418\u043c\u044f \u0437\u0430\u043f\u0438\u0441\u0438") },
                singleLine = true
            )
        },
        confirmButton = {
            TextButton(onClick = onSave) {
                Text("\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c")
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text("\u041e\u0442\u043c\u0435\u043d\u0430")
            }
        }
    )
}

/**
 * One chip per type with the current choice selected, and a free-text tags field that the caller
 * parses on save.
 */
@Composable
fun OrganizeDialog(
    recording: Recording,
    type: RecordingType,
    onTypeChange: (RecordingType) -> Unit,
    tagsText: String,
    onTagsTextChange: (String) -> Unit,
    onSave: () -> Unit,
    onDismiss: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(recording.name) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Row(
                    modifier = Modifier.horizontalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    RecordingType.entries.forEach { option ->
                        FilterChip(
                            selected = option == type,
                            onClick = { onTypeChange(option) },
                            label = { Text(option.label) }
                        )
                    }
                }
                OutlinedTextField(
                    value = tagsText,
                    onValueChange = onTagsTextChange,
                    label = { Text("\u0422\u0435\u0433\u0438 \u0447\u0435\u0440\u0435\u0437 \u0437\u0430\u043f\u044f\u0442\u0443\u044e") }
                )
            }
        },
        confirmButton = {
            TextButton(onClick = onSave) {
                Text("\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c")
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text("\u041e\u0442\u043c\u0435\u043d\u0430")
            }
        }
    )
}

/**
 * The first field edits the transcript copy. The second shows the stored AI result and ignores
 * edits because its change handler does nothing.
 */
@Composable
fun TranscriptDialog(
    recording: Recording,
    text: String,
    onTextChange: (String) -> Unit,
    onAiTask: () -> Unit,
    onSaveFile: () -> Unit,
    onSave: () -> Unit,
    onDismiss: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(recording.name) },
        text = {
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                OutlinedTextField(
                    value = text,
                    onValueChange = onTextChange,
                    label = { Text("\u041f\u0435\u0440\u0432\u0438\u0447\u043d\u0430\u044f \u0442\u0440\u0430\u043d\u0441\u043a\u0440\u0438\u043f\u0446\u0438\u044f") },
                    minLines = 3
                )
                OutlinedTextField(
                    value = recording.agentResult.orEmpty(),
                    onValueChange = {},
                    readOnly = true,
                    label = { Text("\u0420\u0435\u0437\u0443\u043b\u044c\u0442\u0430\u0442 \u0418\u0418") }
                )
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Button(onClick = onAiTask) {
                        Text("\u0417\u0430\u0434\u0430\u043d\u0438\u0435 \u0418\u0418")
                    }
                    OutlinedButton(onClick = onSaveFile) {
                        Text("\u0424\u0430\u0439\u043b .txt")
                    }
                }
            }
        },
        confirmButton = {
            TextButton(onClick = onSave) {
                Text("\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c")
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text("\u0417\u0430\u043a\u0440\u044b\u0442\u044c")
            }
        }
    )
}

/**
 * Points are edited in place by index in the shared SnapshotStateList, and the add button appends
 * an empty point.
 */
@Composable
fun PromptBuilderDialog(
    lengthText: String,
    onLengthTextChange: (String) -> Unit,
    task: String,
    onTaskChange: (String) -> Unit,
    points: SnapshotStateList<String>,
    result: String,
    onResultChange: (String) -> Unit,
    isGenerating: Boolean,
    onGenerate: () -> Unit,
    onUse: () -> Unit,
    onDismiss: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = {
            Text(
                "\u041f\u0440\u043e\u043c\u0442 \u0434\u043b\u044f \u0418\u0418",
                maxLines = 1
            )
        },
        text = {
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                OutlinedTextField(
                    value = lengthText,
                    onValueChange = onLengthTextChange,
                    label = { Text("\u041e\u0431\u044a\u0435\u043c \u043f\u0440\u043e\u043c\u0442\u0430, \u0434\u043e 1000 \u0437\u043d\u0430\u043a\u043e\u0432") },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    singleLine = true
                )
                OutlinedTextField(
                    value = task,
                    onValueChange = onTaskChange,
                    label = { Text("\u041a\u043b\u044e\u0447\u0435\u0432\u0430\u044f \u0437\u0430\u0434\u0430\u0447\u0430, \u0434\u043e 200 \u0437\u043d\u0430\u043a\u043e\u0432") }
                )
                points.forEachIndexed { index, point ->
                    OutlinedTextField(
                        value = point,
                        onValueChange = { points[index] = it },
                        label = { Text("\u041f\u0443\u043d\u043a\u0442 ${index + 1}") }
                    )
                }
                TextButton(onClick = { points.add("") }) {
                    Text("\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u043f\u0443\u043d\u043a\u0442")
                }
                // Disabled while a request is running, so one builder can only have one generation
                // in flight.
                Button(onClick = onGenerate, enabled = !isGenerating) {
                    Text(if (isGenerating) "\u0413\u0435\u043d\u0435\u0440\u0430\u0446\u0438\u044f\u2026" else "\u0421\u0433\u0435\u043d\u0435\u0440\u0438\u0440\u043e\u0432\u0430\u0442\u044c")
                }
                OutlinedTextField(
                    value = result,
                    onValueChange = onResultChange,
                    label = { Text("\u0413\u043e\u0442\u043e\u0432\u044b\u0439 \u043f\u0440\u043e\u043c\u0442") },
                    minLines = 3
                )
            }
        },
        confirmButton = {
            Button(onClick = onUse, enabled = result.isNotBlank()) {
                Text(
                    "\u0418\u0441\u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u044c",
                    maxLines = 1
                )
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text("\u0417\u0430\u043a\u0440\u044b\u0442\u044c")
            }
        }
    )
}

/**
 * The three preset buttons replace the whole task text with fixed task strings. Run is enabled
 * only for a non-blank task when nothing is running.
 */
@Composable
fun AiProcessingDialog(
    task: String,
    onTaskChange: (String) -> Unit,
    result: String,
    onResultChange: (String) -> Unit,
    isRunning: Boolean,
    onRun: () -> Unit,
    onSaveResult: () -> Unit,
    onDismiss: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = {
            Text(
                "\u0418\u0418 \u043e\u0431\u0440\u0430\u0431\u043e\u0442\u043a\u0430",
                maxLines = 1
            )
        },
        text = {
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    OutlinedButton(onClick = { onTaskChange(SUMMARY_TASK) }, modifier = Modifier.weight(1f)) {
                        Text(
                            "\u0420\u0435\u0437\u044e\u043c\u0435",
                            maxLines = 1
                        )
                    }
                    OutlinedButton(onClick = { onTaskChange(TRANSLATION_TASK) }, modifier = Modifier.weight(1f)) {
                        Text(
                            "\u041f\u0435\u0440\u0435\u0432\u043e\u0434",
                            maxLines = 1
                        )
                    }
                    OutlinedButton(onClick = { onTaskChange(REMEMBER_TASK) }, modifier = Modifier.weight(1f)) {
                        Text(
                            "\u0417\u0430\u043f\u043e\u043c\u043d\u0438",
                            maxLines = 1
                        )
                    }
                }
                OutlinedTextField(
                    value = task,
                    onValueChange = onTaskChange,
                    label = { Text("\u0417\u0430\u0434\u0430\u043d\u0438\u0435 \u0434\u043b\u044f \u0418\u0418") },
                    minLines = 2
                )
                Button(onClick = onRun, enabled = !isRunning && task.isNotBlank()) {
                    Text(if (isRunning) "\u0412\u044b\u043f\u043e\u043b\u043d\u044f\u0435\u0442\u0441\u044f\u2026" else "\u0412\u044b\u043f\u043e\u043b\u043d\u0438\u0442\u044c")
                }
                // The result stays editable, so the user can change it before saving; saving needs
                // non-blank text.
                OutlinedTextField(
                    value = result,
                    onValueChange = onResultChange,
                    label = { Text("\u0420\u0435\u0437\u0443\u043b\u044c\u0442\u0430\u0442") },
                    minLines = 3
                )
            }
        },
        confirmButton = {
            TextButton(onClick = onSaveResult, enabled = result.isNotBlank()) {
                Text("\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c \u0440\u0435\u0437\u0443\u043b\u044c\u0442\u0430\u0442")
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text("\u0417\u0430\u043a\u0440\u044b\u0442\u044c")
            }
        }
    )
}

/**
 * Kotlin's lines() returns one empty line for an empty string, so first() does not throw even for
 * an empty transcript.
 */
@Composable
fun CalendarDialog(transcript: String, onOpenCalendar: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(transcript.lines().first()) },
        text = { Text(transcript) },
        confirmButton = {
            TextButton(onClick = onOpenCalendar) {
                Text("\u041e\u0442\u043a\u0440\u044b\u0442\u044c \u043a\u0430\u043b\u0435\u043d\u0434\u0430\u0440\u044c")
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text("\u041e\u0442\u043c\u0435\u043d\u0430")
            }
        }
    )
}

/**
 * Preset AI task texts, sent as they are as the start of the prompt.
 */
private const val SUMMARY_TASK = "\u0421\u0434\u0435\u043b\u0430\u0439 \u043a\u0440\u0430\u0442\u043a\u043e\u0435 \u0440\u0435\u0437\u044e\u043c\u0435 \u0442\u0435\u043a\u0441\u0442\u0430."
private const val TRANSLATION_TASK = "\u041f\u0435\u0440\u0435\u0432\u0435\u0434\u0438 \u0442\u0435\u043a\u0441\u0442 \u043d\u0430 \u0430\u043d\u0433\u043b\u0438\u0439\u0441\u043a\u0438\u0439 \u044f\u0437\u044b\u043a."
private const val REMEMBER_TASK = "\u0412\u044b\u043f\u0438\u0448\u0438 \u0438\u0437 \u0442\u0435\u043a\u0441\u0442\u0430 \u0442\u043e, \u0447\u0442\u043e \u043d\u0443\u0436\u043d\u043e \u0437\u0430\u043f\u043e\u043c\u043d\u0438\u0442\u044c: \u0444\u0430\u043a\u0442\u044b, \u0434\u0430\u0442\u044b, \u0434\u043e\u0433\u043e\u0432\u043e\u0440\u0435\u043d\u043d\u043e\u0441\u0442\u0438."

/** Opens the calendar's new-event screen, titled with the transcript's first line. */
fun calendarInsertIntent(transcript: String): Intent =
    Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI)
        .putExtra(CalendarContract.Events.TITLE, transcript.lines().first())
        .putExtra(CalendarContract.Events.DESCRIPTION, transcript)

/**
 * Order of the request: length limit, key task, optional points, then the transcript. Points ["a",
 * "b"] become the two lines "- a" and "- b".
 */
fun buildPromptRequest(length: Int, task: String, points: List<String>, transcript: String): String =
    buildString {
        append("\u0421\u043e\u0441\u0442\u0430\u0432\u044c \u043f\u0440\u043e\u043c\u0442 \u0434\u043b\u044f \u0418\u0418 \u0434\u043b\u0438\u043d\u043e\u0439 \u043d\u0435 \u0431\u043e\u043b\u0435\u0435 $length \u0437\u043d\u0430\u043a\u043e\u0432.\n")
        append("\u041a\u043b\u044e\u0447\u0435\u0432\u0430\u044f \u0437\u0430\u0434\u0430\u0447\u0430: $task\n")
        if (points.isNotEmpty()) append("\u041f\u0443\u043d\u043a\u0442\u044b:\n").append(points.joinToString("\n") { "- $it" }).append('\n')
        append("\u0422\u0435\u043a\u0441\u0442 \u0437\u0430\u043f\u0438\u0441\u0438:\n").append(transcript)
    }

/**
 * Truncates to whole seconds and has no hours field: 61 000 ms gives "1:01", 999 ms gives "0:00"
 * and 3 725 000 ms gives "62:05".
 */
fun formatDuration(durationMs: Long): String {
    val seconds = durationMs / 1000
    return "%d:%02d".format(seconds / 60, seconds % 60)
}

/**
 * Version 1 of the catalog schema. Recordings are unique by path. Each recording has at most one
 * transcript row, since recording_id is UNIQUE. Tags are stored as a single text column.
 */
class RecordingCatalogDatabase(context: Context) :
    SQLiteOpenHelper(context, "recording_catalog.db", null, 1) {
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            """
CREATE TABLE recordings (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    path TEXT NOT NULL UNIQUE,
    display_name TEXT NOT NULL,
    recording_type TEXT NOT NULL,
    tags TEXT NOT NULL DEFAULT '',
    last_modified INTEGER NOT NULL,
    size_bytes INTEGER NOT NULL,
    duration_ms INTEGER NOT NULL,
    created_at INTEGER NOT NULL
)
""".trimIndent()
        )
        db.execSQL(
            """
CREATE TABLE transcripts (
    recording_id INTEGER NOT NULL UNIQUE REFERENCES recordings(id),
    text TEXT NOT NULL,
    updated_at INTEGER NOT NULL
)
""".trimIndent()
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
}

/**
 * Both directories sit under the app's private files directory and are created on every call if
 * absent.
 */
fun recordingsDir(context: Context): File = File(context.filesDir, "recordings").apply { mkdirs() }

fun plannerRecordingsDir(context: Context): File = File(context.filesDir, "planner_recordings").apply { mkdirs() }

/**
 * Maps extensions to MIME types; its keys also decide which files count as audio recordings.
 */
private val audioMimeTypes = mapOf(
    "m4a" to "audio/mp4",
    "mp4" to "audio/mp4",
    "aac" to "audio/aac",
    "mp3" to "audio/mpeg",
    "wav" to "audio/wav",
    "ogg" to "audio/ogg",
    "3gp" to "audio/3gpp",
    "amr" to "audio/amr"
)

/**
 * The extension check ignores case, so "A.M4A" counts; sidecar files ending in .txt do not.
 */
fun isSupportedAudioRecording(file: File): Boolean = file.extension.lowercase() in audioMimeTypes

/**
 * Unknown extensions fall back to the generic audio type.
 */
fun audioMimeType(file: File): String = audioMimeTypes[file.extension.lowercase()] ?: "audio/*"

/**
 * Strips only a known audio extension: "note.m4a" gives "note", "a.b.mp3" gives "a.b", and
 * "doc.txt" and a name without a dot stay unchanged.
 */
fun String.fileNameWithoutAudioExtension(): String =
    if (substringAfterLast('.', "").lowercase() in audioMimeTypes) substringBeforeLast('.') else this

/**
 * Returns 0 when the duration tag is missing or not numeric, or when the retriever throws a
 * RuntimeException. The retriever is released on every path.
 */
fun readDurationMs(file: File): Long {
    val retriever = MediaMetadataRetriever()
    return try {
        retriever.setDataSource(file.absolutePath)
        retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
    } catch (e: RuntimeException) {
        0L
    } finally {
        retriever.release()
    }
}

/**
 * Sidecar files keep the full audio name: "x.m4a" maps to "x.m4a.txt", and the AI result to
 * "x.m4a.ai.txt".
 */
fun transcriptFileFor(file: File): File = File(file.path + ".txt")

fun agentResultFileFor(file: File): File = File(file.path + ".ai.txt")

/**
 * null means no AI result file exists; an existing empty file gives an empty string.
 */
fun readAgentResult(file: File): String? = agentResultFileFor(file).takeIf { it.exists() }?.readText()

/**
 * Joined with bare commas; deserializeTags reverses this, except that a tag containing a comma
 * comes back split in two.
 */
fun serializeTags(tags: List<String>): String = tags.joinToString(",")

/** Splits comma-separated tags, trimmed, dropping empty parts; an empty string gives no tags. */
fun deserializeTags(value: String?): List<String> =
    value.orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }

/** Records the microphone as AAC in an MPEG-4 container. */
class AudioRecorder {
    /**
     * Non-null only between a successful start and the next stop.
     */
    private var recorder: MediaRecorder? = null
    /**
     * Remembered so stop() can delete the output when stopping fails.
     */
    private var outputFile: File? = null

    fun start(file: File) {
        @Suppress("DEPRECATION")
        val mediaRecorder = MediaRecorder()
        try {
            // MediaRecorder requires this order: source, format, encoder and output file, then
            // prepare and start.
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            mediaRecorder.setOutputFile(file.absolutePath)
            mediaRecorder.prepare()
            mediaRecorder.start()
        } catch (e: Exception) {
            // Released before rethrowing so a failed start holds no native recorder.
            mediaRecorder.release()
            // prepare() may already have created the file; left behind, it would list as an empty recording
            file.delete()
            throw e
        }
        // The fields are set only after start succeeded, so a failed start leaves stop() a no-op.
        recorder = mediaRecorder
        outputFile = file
    }

    fun stop() {
        // Clearing the field before stopping means a second stop, or one after a failed stop, does
        // nothing.
        val mediaRecorder = recorder ?: return
        recorder = null
        try {
            mediaRecorder.stop()
        } catch (e: RuntimeException) {
            // stop() fails when no audio arrived, leaving an unplayable file that the next rescan would list
            outputFile?.delete()
            throw e
        } finally {
            // Runs after both the normal and the failing stop, so the native recorder is always
            // released.
            mediaRecorder.release()
        }
    }
}

/**
 * Keeps at most one MediaPlayer; starting new playback always releases the previous one.
 */
class AudioPlayer {
    private var player: MediaPlayer? = null

    fun play(file: File, onCompletion: () -> Unit) {
        // Any earlier playback is released before the new player is created.
        stop()
        val mediaPlayer = MediaPlayer()
        player = mediaPlayer
        // On natural completion the player releases itself and then tells the caller, which clears
        // its playing marker.
        mediaPlayer.setOnCompletionListener {
            stop()
            onCompletion()
        }
        // Errors from setDataSource or prepare propagate to the caller, which turns them into a
        // status message.
        mediaPlayer.setDataSource(file.absolutePath)
        mediaPlayer.prepare()
        mediaPlayer.start()
    }

    /**
     * Can be called repeatedly; with no player it only resets the field to null.
     */
    fun stop() {
        player?.release()
        player = null
    }
}

/** Asks for a new document with the audio file's own MIME type. */
class CreateAudioDocument : ActivityResultContracts.CreateDocument("audio/*") {
    /**
     * The input is the suggested file name; its extension sets the type, so "x.mp3" asks for
     * audio/mpeg instead of the generic audio type.
     */
    override fun createIntent(context: Context, input: String): Intent =
        super.createIntent(context, input).setType(audioMimeType(File(input)))
}

/**
 * Settings stored in a private SharedPreferences file. Setters use apply(), which updates the
 * in-memory values at once and writes to disk in the background.
 */
class AppSettings(context: Context) {
    private val preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE)

    var openAiApiKey: String
        get() = preferences.getString("openai_api_key", "").orEmpty()
        set(value) = preferences.edit().putString("openai_api_key", value).apply()

    var serverToken: String
        get() = preferences.getString("server_token", "").orEmpty()
        set(value) = preferences.edit().putString("server_token", value).apply()

    /**
     * An unset URL reads as the default; a stored empty string stays empty.
     */
    var serverUrl: String
        get() = preferences.getString("server_url", DEFAULT_SERVER_URL).orEmpty()
        set(value) = preferences.edit().putString("server_url", value).apply()

    /**
     * The credential that gates transcription and the token indicator, chosen by build flavour
     * just like client().
     */
    val activeToken: String
        get() = if (BuildConfig.USE_SERVER_API) serverToken else openAiApiKey

    /** The notes server, or the OpenAI API with its key when USE_SERVER_API is false. */
    fun client(): ServerApiClient =
        if (BuildConfig.USE_SERVER_API) ServerApiClient(serverUrl, serverToken) else ServerApiClient(OPENAI_URL, openAiApiKey)
}

/**
 * The HTTP code is kept for describeServerError; the message carries both the code and the
 * response body.
 */
class ServerException(val code: Int, body: String) : IOException("HTTP $code: $body")

/**
 * 401 and 402 get their own messages and other HTTP codes show the code. Anything else, such as
 * timeouts, I/O failures or JSON parse errors, falls to the last branch with the exception's
 * message.
 */
fun describeServerError(error: Throwable): String = when {
    error is ServerException && error.code == 401 -> "\u043d\u0435\u0432\u0435\u0440\u043d\u044b\u0439 \u0442\u043e\u043a\u0435\u043d"
    error is ServerException && error.code == 402 -> "\u043d\u0435\u0434\u043e\u0441\u0442\u0430\u0442\u043e\u0447\u043d\u043e \u0441\u0435\u043a\u0443\u043d\u0434 \u043d\u0430 \u0441\u0435\u0440\u0432\u0435\u0440\u0435"
    error is ServerException -> "\u0441\u0435\u0440\u0432\u0435\u0440 \u043e\u0442\u0432\u0435\u0442\u0438\u043b ${error.code}"
    else -> "\u043d\u0435\u0442 \u043e\u0442\u0432\u0435\u0442\u0430 \u043e\u0442 \u0441\u0435\u0440\u0432\u0435\u0440\u0430 (${error.message})"
}

/** Client of the notes server's API (an OpenAI-compatible subset plus /api/status). */
class ServerApiClient(private val baseUrl: String, private val token: String) {
    /**
     * Expects a JSON object with a remainingSeconds field; a missing field makes getLong throw a
     * JSONException.
     */
    suspend fun fetchRemainingSeconds(): Long =
        JSONObject(request("GET", "/api/status", null, emptyMap(), null)).getLong("remainingSeconds")

    suspend fun transcribe(file: File, durationMs: Long): String {
        // The boundary takes the current nanosecond timer so it changes from call to call.
        val boundary = "aidictaphone${System.nanoTime()}"
        // Multipart body built by hand: a model part, then a file part with the audio's MIME type.
        // The duration also goes in the X-Duration-Ms header.
        val body = request(
            "POST",
            "/v1/audio/transcriptions",
            "multipart/form-data; boundary=$boundary",
            mapOf("X-Duration-Ms" to durationMs.toString())
        ) { output ->
            output.write(
                ("--$boundary\r\nContent-Disposition: form-data; name=\"model\"\r\n\r\n$TRANSCRIPTION_MODEL\r\n" +
                    "--$boundary\r\nContent-Disposition: form-data; name=\"file\"; filename=\"${file.name}\"\r\n" +
                    "Content-Type: ${audioMimeType(file)}\r\n\r\n").toByteArray()
            )
            // The audio is streamed straight from disk into the connection rather than loaded
            // whole into memory.
            file.inputStream().use { it.copyTo(output) }
            // The closing boundary ends with two dashes, as multipart/form-data requires.
            output.write("\r\n--$boundary--\r\n".toByteArray())
        }
        // Expects a JSON reply whose text field holds the transcript.
        return JSONObject(body).getString("text")
    }

    /**
     * Sends one user message and returns the content of the first choice; an empty choices array
     * makes getJSONObject(0) throw.
     */
    suspend fun complete(prompt: String): String {
        val message = JSONObject().put("role", "user").put("content", prompt)
        val payload = JSONObject().put("model", CHAT_MODEL).put("messages", JSONArray().put(message))
        val body = request("POST", "/v1/chat/completions", "application/json", emptyMap()) {
            it.write(payload.toString().toByteArray())
        }
        return JSONObject(body).getJSONArray("choices").getJSONObject(0).getJSONObject("message").getString("content")
    }

    /**
     * Runs on the IO dispatcher, so callers may launch it from the UI scope. Any non-2xx reply
     * becomes a ServerException carrying the error body.
     */
    private suspend fun request(
        method: String,
        path: String,
        contentType: String?,
        headers: Map<String, String>,
        writeBody: ((OutputStream) -> Unit)?
    ): String = withContext(Dispatchers.IO) {
        // Trailing slashes are trimmed from the base so a base ending in a slash joined with
        // "/api/status" does not get a double slash.
        val connection = URL(baseUrl.trimEnd('/') + path).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = method
            // 15 seconds to connect but 5 minutes to read, which leaves room for long
            // transcriptions.
            connection.connectTimeout = 15_000
            connection.readTimeout = 300_000
            // Every request carries the token as a Bearer credential, whether it is the server
            // token or the OpenAI key.
            connection.setRequestProperty("Authorization", "Bearer $token")
            headers.forEach { (name, value) -> connection.setRequestProperty(name, value) }
            // Only requests with a body set doOutput and Content-Type; the status GET sends
            // neither.
            if (writeBody != null) {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", contentType)
                connection.outputStream.use(writeBody)
            }
            val code = connection.responseCode
            // Error replies are read from errorStream, which may be null; the reply text then
            // becomes empty.
            val stream = if (code in 200..299) connection.inputStream else connection.errorStream
            val text = stream?.bufferedReader()?.use { it.readText() }.orEmpty()
            if (code !in 200..299) throw ServerException(code, text)
            text
        } finally {
            // Disconnects on both success and failure.
            connection.disconnect()
        }
    }
}

/**
 * Design-time preview with one sample recording; server mode and token are off, so the server
 * status line is hidden.
 */
@Preview(showBackground = true)
@Composable
fun RecorderScreenPreview() {
    AIDictaphoneTheme {
        val section = AppSection.Recordings
        val state = ServerConnectionState(
            ServerConnectionStatus.Connected,
            "\u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d",
            "https://notes-server.example",
            "\u0421\u0435\u0440\u0432\u0435\u0440 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d",
        )
        // The sample has a transcript, so the preview also shows the transcripts panel.
        val recordings = listOf(
            Recording(
                1L,
                "preview",
                "\u0418\u0434\u0435\u044f \u0434\u043b\u044f \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f",
                RecordingType.Idea,
                listOf("\u0432\u0430\u0436\u043d\u043e\u0435", "\u0418\u0418"),
                System.currentTimeMillis(),
                153600L,
                61000L,
                "\u041f\u0440\u0438\u043c\u0435\u0440 \u0442\u0440\u0430\u043d\u0441\u043a\u0440\u0438\u043f\u0442\u0430 \u0437\u0430\u043f\u0438\u0441\u0438.",
            ),
        )
        // Arguments are positional and must follow RecorderScreen's parameter order; the trailing
        // lambdas are no-op callbacks.
        RecorderScreen(
            section, null, false, false, false, false,
            "\u0413\u043e\u0442\u043e\u0432 \u043a \u0437\u0430\u043f\u0438\u0441\u0438", state, recordings, null,
            null, "", {}, {}, {}, {}, {},
            {}, {}, {},
        )
    }
}
