/*
 * Builds one shared kotlinx.serialization Json instance that encodes and decodes DomainEvent and
 * SendableCommand values polymorphically. Each registered subclass is written with a "_type" field
 * holding its serial name, for example "GetOrderSession" for GetOrderSessionDomainEvent, and
 * decoding reads that field to pick the concrete class. Only subclasses listed in the module below
 * can be handled through the base type, and an unlisted one fails at encode or decode time. The
 * parser tolerates extra fields and non-strict JSON, so payloads carrying more than the local
 * classes declare still decode.
 */
package it.solvatia.talritec.core.orchestrator.contracts.di

import it.solvatia.talritec.core.orchestrator.contracts.DomainEvent
import it.solvatia.talritec.core.orchestrator.contracts.SendableCommand
import it.solvatia.talritec.core.orchestrator.contracts.commands.CompleteOrderCommand
import it.solvatia.talritec.core.orchestrator.contracts.commands.EditLineCommand
import it.solvatia.talritec.core.orchestrator.contracts.commands.GetSharedConfigCommand
import it.solvatia.talritec.core.orchestrator.contracts.commands.RecoverCompletedOrderCommand
import it.solvatia.talritec.core.orchestrator.contracts.commands.RequestWaiterCallCommand
import it.solvatia.talritec.core.orchestrator.contracts.commands.SyncOrdersCommand
import it.solvatia.talritec.core.orchestrator.contracts.commands.UpsertSharedConfigCommand
import it.solvatia.talritec.core.orchestrator.contracts.events.EditOrderLineSequenceDomainEvent
import it.solvatia.talritec.core.orchestrator.contracts.events.EnvironmentInitializedDomainEvent
import it.solvatia.talritec.core.orchestrator.contracts.events.GetOrderSessionDomainEvent
import it.solvatia.talritec.core.orchestrator.contracts.events.GetStatisticsRequiredDomainEvent
import it.solvatia.talritec.core.orchestrator.contracts.events.LineEditedDomainEvent
import it.solvatia.talritec.core.orchestrator.contracts.events.LogicalOrderSummaryUpdatedDomainEvent
import it.solvatia.talritec.core.orchestrator.contracts.events.ModifyOrderDomainEvent
import it.solvatia.talritec.core.orchestrator.contracts.events.NewOrderCreatedDomainEvent
import it.solvatia.talritec.core.orchestrator.contracts.events.NewPlainMessageCreatedDomainEvent
import it.solvatia.talritec.core.orchestrator.contracts.events.OrderCompletedDomainEvent
import it.solvatia.talritec.core.orchestrator.contracts.events.OrderRecoveredDomainEvent
import it.solvatia.talritec.core.orchestrator.contracts.events.OrdersFetchedDomainEvent
import it.solvatia.talritec.core.orchestrator.contracts.events.OrdersSyncedDomainEvent
import it.solvatia.talritec.core.orchestrator.contracts.events.SequenceSteppedDomainEvent
import it.solvatia.talritec.core.orchestrator.contracts.events.SharedConfigUpsertedDomainEvent
import it.solvatia.talritec.core.orchestrator.contracts.events.WaiterCallResultDomainEvent

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass

/**
 * A custom [Json] configuration that enables polymorphic serialization/deserialization
 * for the registered subclasses of [DomainEvent] and [SendableCommand].
 */
@OptIn(ExperimentalSerializationApi::class)
val kmJson = Json {
	// Fields that the target class does not declare are skipped instead of raising an error.
	ignoreUnknownKeys = true
	// Accepts non-strict input such as unquoted keys and string values.
	isLenient = true
	// Properties equal to their defaults are still written, so the receiver gets every field
	// rather than falling back to its own defaults.
	encodeDefaults = true
	// No property in any registered class may share this name, or serialization of that class
	// fails with a clash.
	classDiscriminator = "_type"
	
	// The polymorphic registrations below must be kept in step with the event and command classes.
	// A type that is not listed here cannot be sent or received through the base type.
	serializersModule = SerializersModule {
		// Every listed class must be @Serializable and have a distinct serial name; a duplicate
		// name makes building this module throw.
		polymorphic(DomainEvent::class) {
			subclass(WaiterCallResultDomainEvent::class)
			subclass(EnvironmentInitializedDomainEvent::class)
			subclass(OrdersFetchedDomainEvent::class)
			subclass(NewOrderCreatedDomainEvent::class)
			subclass(LogicalOrderSummaryUpdatedDomainEvent::class)
			subclass(NewPlainMessageCreatedDomainEvent::class)
			subclass(ModifyOrderDomainEvent::class)
			subclass(LineEditedDomainEvent::class)
			subclass(OrderCompletedDomainEvent::class)
			subclass(SequenceSteppedDomainEvent::class)
			subclass(GetStatisticsRequiredDomainEvent::class)
			subclass(GetOrderSessionDomainEvent::class)
			subclass(OrderRecoveredDomainEvent::class)
			subclass(EditOrderLineSequenceDomainEvent::class)
			subclass(OrdersSyncedDomainEvent::class)
			subclass(SharedConfigUpsertedDomainEvent::class)
		}
		
		// Same rule for commands: a new SendableCommand type must be added here, or encoding it as
		// SendableCommand fails.
		polymorphic(SendableCommand::class) {
			subclass(RequestWaiterCallCommand::class)
			subclass(EditLineCommand::class)
			subclass(CompleteOrderCommand::class)
			subclass(RecoverCompletedOrderCommand::class)
			subclass(SyncOrdersCommand::class)
			subclass(UpsertSharedConfigCommand::class)
			subclass(GetSharedConfigCommand::class)
		}
	}
}
